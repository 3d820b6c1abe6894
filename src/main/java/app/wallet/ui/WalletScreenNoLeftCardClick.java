package app.wallet.ui;

/** A wallet screen's default click (ComposeUiUtils.WalletScreen/WalletContent, a left-out lambda; nowhere): x does nothing. */
public final class WalletScreenNoLeftCardClick {
    public static final kotlin.jvm.functions.Function0<kotlin.Unit> x = () -> kotlin.Unit.INSTANCE;

    private WalletScreenNoLeftCardClick() {
    }
}
