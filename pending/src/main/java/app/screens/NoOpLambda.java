package app.screens;

import functions2.k_2;

import yg.l_2;

/**
 * Ignores its argument and always returns null; ONE and ZERO behave identically.
 */
public final class NoOpLambda extends l_2 implements k_2 {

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
