package app.loading;

import kg.w_2;

import functions2.a_2;

import yg.l_2;

/** Callback without arguments that does nothing and returns {@code w_2.a}. */
public final class EmptyCallback extends l_2 implements a_2 {
    /**
     * Shared instance; the constructor ignores its argument, so every instance behaves the same.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback(0);

    public EmptyCallback(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return w_2.a;
    }
}
