package app.ui.compose2;

import unit.Unit;

import lambda.Lambda;

import functions2.Function0;

public final class NoOpLambda extends Lambda implements Function0 {
    /**
     * Shared zero-arity instance. Invoking it does nothing but return Unit.instance.
     */
    public static final NoOpLambda INSTANCE = new NoOpLambda(0);

    @Override
    public final Object invoke() {
        return Unit.instance;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
