package keypad;

import core.Unit;
import functions2.Function0;
import lambdas.Lambda;

/**
 * Shared callback that does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {
        super(i);
    }
}
