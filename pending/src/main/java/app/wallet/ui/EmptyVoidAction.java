package app.wallet.ui;

import units.Unit;
import functions2.Function0;
import lambdas.Lambda;

/**
 * Shared callback that does nothing and returns Unit; reuse INSTANCE.
 */
public final class EmptyVoidAction extends Lambda implements Function0 {
    public static final EmptyVoidAction INSTANCE = new EmptyVoidAction(0);

    public EmptyVoidAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
