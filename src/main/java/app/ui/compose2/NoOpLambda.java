package app.ui.compose2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpLambda extends Lambda implements Function0 {
    /**
     * Shared zero-arity instance. Invoking it does nothing but return Unit.INSTANCE.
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
