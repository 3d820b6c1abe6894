package app.ui.animation;

import kg.w_2;

import functions2.a_2;

import yg.l_2;

/**
 * The kind is ignored. All three shared instances do nothing and return w_2.a.
 */
public final class NoOpLambda extends l_2 implements a_2 {
    public static final NoOpLambda first = new NoOpLambda(0);

    public static final NoOpLambda second = new NoOpLambda(1);

    public static final NoOpLambda third = new NoOpLambda(2);

    public NoOpLambda(int kind) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return w_2.a;
    }
}
