package broadcast;

import functions2.Function0;
import runtime.Unit;
import internal.Lambda;

/**
 * Zero-argument action that does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
