package app.gallery;

import kg.w_2;

import functions2.a_2;

import yg.l_2;

/**
 * A no-op. SHOW and HIDE behave the same because the constructor argument is not kept.
 */
public final class EmptyAction extends l_2 implements a_2 {

    public static final EmptyAction SHOW = new EmptyAction(0);

    public static final EmptyAction HIDE = new EmptyAction(1);

    public EmptyAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {

        return w_2.a;
    }
}
