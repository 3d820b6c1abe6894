/*
 * Provides one shared zero-argument Kotlin function object, INSTANCE, whose invoke has no effect
 * and only returns kotlin.Unit.
 */
package app.wallet.ui;

public final class ClearUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ClearUnitAction INSTANCE = new ClearUnitAction(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public ClearUnitAction(int i) {
        super(i);
    }
}
