/*
 * A shared Function0 of arity 0 that does nothing and returns Unit, used as a no-op callback for
 * the comments adapter.
 */
package app.livestream.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitNoArgLambda extends Lambda implements Function0 {
    public static final UnitNoArgLambda INSTANCE = new UnitNoArgLambda(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoArgLambda(int i10) {
        super(i10);
    }
}
