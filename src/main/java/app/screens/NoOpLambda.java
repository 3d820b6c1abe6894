package app.screens;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument and always returns null; ONE and ZERO behave identically.
 */
public final class NoOpLambda extends Lambda implements Function1 {

    public static final NoOpLambda ONE = new NoOpLambda(1);

    public static final NoOpLambda ZERO = new NoOpLambda(0);

    /** The no-op under the name the stories row (LazyItemsBlock 7) gives it as the row's content type. */
    public static final NoOpLambda INSTANCE = ZERO;

    public NoOpLambda(int i) {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
