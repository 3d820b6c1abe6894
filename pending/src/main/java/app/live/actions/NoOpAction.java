package app.live.actions;

import functions2.Function0;

import runtime.Unit;

import lambdas.Lambda;

/**
 * Zero-argument action that always returns Unit; use the shared INSTANCE.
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
