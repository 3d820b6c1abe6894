/*
 * Exposes a singleton Function0, INSTANCE, built with arity 0; calling invoke changes no state and
 * just yields kotlin.Unit.
 */
package app.wallet.ui;

public final class ResetUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ResetUnitAction INSTANCE = new ResetUnitAction(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public ResetUnitAction(int i) {
        super(i);
    }
}
