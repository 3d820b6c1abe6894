package app.live.actions;

import functions2.Function0;

import runtime.Unit;

import lambdas.Lambda;

/**
 * Zero-argument action that always returns Unit; use the shared INSTANCE.
 */
public final class EmptyAction2 extends Lambda implements Function0 {
    public static final EmptyAction2 INSTANCE = new EmptyAction2(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction2(int arity) {
        super(arity);
    }
}
