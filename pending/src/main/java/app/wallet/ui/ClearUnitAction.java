package app.wallet.ui;

/**
 * Shared action through INSTANCE. It has no effect and returns Unit.
 */
public final class ClearUnitAction extends yg.l_2 implements xg.a_2 {
    public static final ClearUnitAction INSTANCE = new ClearUnitAction(0);

    @Override
    public final Object invoke() {
        return kg.w_2.a;
    }

    public ClearUnitAction(int i) {
        super(i);
    }
}
