package app.ui.compose2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpLambdaFallback extends Lambda implements Function0 {
    /**
     * Separate shared zero-arity instance that behaves the same way: invoke only returns
     * Unit.INSTANCE.
     */
    public static final NoOpLambdaFallback INSTANCE = new NoOpLambdaFallback(0);

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpLambdaFallback(int arity) {
        super(arity);
    }
}
