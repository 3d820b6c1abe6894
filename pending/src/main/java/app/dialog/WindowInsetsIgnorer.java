package app.dialog;

public final class WindowInsetsIgnorer extends yg.l_2 implements xg.k_2 {
    /**
     * Shared single-argument function that ignores its argument and always returns kg.w_2.a.
     */
    public static final WindowInsetsIgnorer INSTANCE;

    @Override
    public final Object invoke(Object insets) {
        return kg.w_2.a;
    }

    static {
        WindowInsetsIgnorer instance = new WindowInsetsIgnorer(1);
        INSTANCE = instance;
    }

    public WindowInsetsIgnorer(int arity) {
        super(arity);
    }
}
