package keypad;

import core.Unit;
import functions2.Function0;
import lambdas.Lambda;

/**
 * Shared callback that does nothing and returns Unit.
 */
public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCallback(int i) {
        super(i);
    }
}
