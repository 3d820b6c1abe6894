package app.wallet.ui;

/**
 * Shared action through INSTANCE. It does nothing and returns Unit.
 */
public final class DefaultUnitAction extends yg.l_2 implements xg.a_2 {
    public static final DefaultUnitAction INSTANCE = new DefaultUnitAction(0);

    @Override
    public final Object invoke() {
        return kg.w_2.a;
    }

    public DefaultUnitAction(int i) {
        super(i);
    }
}
