package app.ui.compose2;

import unit.Unit;

import lambda.Lambda;

import functions2.Function0;

public final class NoOpLambdaFallback extends Lambda implements Function0 {
    /**
     * Separate shared zero-arity instance that behaves the same way: invoke only returns
     * Unit.instance.
     */
    public static final NoOpLambdaFallback INSTANCE = new NoOpLambdaFallback(0);

    @Override
    public final Object invoke() {
        return Unit.instance;
    }

    public NoOpLambdaFallback(int arity) {
        super(arity);
    }
}
