package app.ui.compose;

import core.Unit;

import functions2.Function0;

import jvm.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    /**
     * Shared instance. Calling it does nothing and returns Unit.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
