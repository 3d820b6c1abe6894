package app.home.actions;

/**
 * Shared zero-argument action that does nothing and returns unit.
 */
public final class NoOpAction extends yg.l_2 implements xg.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return kg.w_2.a;
    }
}
