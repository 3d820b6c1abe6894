package f7;

/** The wallet screen's default rewards click (ComposeUiUtils.WalletScreen, a left-out lambda; nowhere): x does nothing. */
public final class WalletScreenDefaults {
    public static final kotlin.jvm.functions.Function0<kotlin.Unit> x = () -> kotlin.Unit.INSTANCE;

    private WalletScreenDefaults() {
    }
}
