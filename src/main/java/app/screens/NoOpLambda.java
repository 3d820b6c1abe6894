package app.screens;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument and always returns null; ONE and ZERO behave identically.
 */
public final class NoOpLambda extends Lambda implements Function1 {

    public static final NoOpLambda ONE = new NoOpLambda(1);

    public static final NoOpLambda ZERO = new NoOpLambda(0);

    public NoOpLambda(int i) {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
