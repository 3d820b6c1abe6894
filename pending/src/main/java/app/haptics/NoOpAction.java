package app.haptics;

import kg.w_2;

import functions2.a_2;

import yg.l_2;

public final class NoOpAction extends l_2 implements a_2 {
    public static final NoOpAction Instance = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    /**
     * Does nothing. The shared Instance suffices because the class holds no state.
     */
    @Override
    public final Object invoke() {
        return w_2.a;
    }
}
