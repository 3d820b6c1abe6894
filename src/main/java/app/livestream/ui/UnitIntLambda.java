/*
 * A shared Function1 of arity 1 that returns Unit; its argument is cast to Number first, so null
 * or a non-number throws instead.
 */
package app.livestream.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitIntLambda extends Lambda implements Function1 {
    public static final UnitIntLambda INSTANCE = new UnitIntLambda(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public UnitIntLambda(int i10) {
        super(i10);
    }
}
