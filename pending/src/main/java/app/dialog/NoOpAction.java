package app.dialog;

/**
 * Zero-argument function that ignores its id and always returns kg.w_2.a. FIRST and SECOND behave
 * identically.
 */
public final class NoOpAction extends yg.l_2 implements xg.a_2 {
    public static final NoOpAction FIRST = new NoOpAction(0);
    public static final NoOpAction SECOND = new NoOpAction(1);

    @Override
    public final Object invoke() {
        return kg.w_2.a;
    }

    public NoOpAction(int id) {
        super(0);
    }
}
