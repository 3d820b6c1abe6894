/*
 * Function1 that always returns Unit and uses its argument only as a type check chosen by kind.
 * Kind 0 accepts anything. Kind 1 needs a Number, since a null or non-Number argument throws, and
 * other kinds need an InterestTextParams. NOOP and NOOP_INT are shared instances of kinds 0 and 1.
 */
package app.editor5;

import app.editor4.InterestTextParams;
import intrinsics.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda implements Function1 {
    public static final SwitchLambda NOOP = new SwitchLambda(0);
    public static final SwitchLambda NOOP_INT = new SwitchLambda(1);
    public final int kind;

    public SwitchLambda(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((Number) obj).intValue();
                break;
            default:
                Intrinsics.E((InterestTextParams) obj, "<anonymous parameter 0>");
                return unit;
        }
        return unit;
    }
}
