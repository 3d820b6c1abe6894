package app.gifts.ui;

/** RechargeCoinList's default click when none was given: ignores the tapped index. */
public final class IgnoreRechargeClick implements kotlin.jvm.functions.Function1 {
    public static final IgnoreRechargeClick Instance = new IgnoreRechargeClick();

    private IgnoreRechargeClick() {
    }

    @Override
    public Object invoke(Object index) {
        return kotlin.Unit.INSTANCE;
    }
}
