/*
 * One-argument function that takes a Number and returns Unit; the two shared instances carry ids 0
 * and 1 and behave the same.
 */
package broadcast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function1 {

    public static final UnitLambda INSTANCE_FIRST = new UnitLambda(0);
    public static final UnitLambda INSTANCE_SECOND = new UnitLambda(1);

    public final int id;

    public UnitLambda(int id) {
        super(1);
        this.id = id;
    }

    @Override public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Both cases only read the int value; a non-Number argument throws ClassCastException, and
        // null throws NullPointerException.
        switch (id) {
            case 0: {
                ((Number) p1).intValue();
                return unit;
            }
            default: {
                ((Number) p1).intValue();
                return unit;
            }
        }
    }
}
