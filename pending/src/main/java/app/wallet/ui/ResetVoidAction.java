package app.wallet.ui;

import units.Unit;
import functions2.Function0;
import lambdas.Lambda;

/**
 * Shared callback that does nothing and returns Unit; reuse INSTANCE.
 */
public final class ResetVoidAction extends Lambda implements Function0 {
    public static final ResetVoidAction INSTANCE = new ResetVoidAction(0);

    public ResetVoidAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
