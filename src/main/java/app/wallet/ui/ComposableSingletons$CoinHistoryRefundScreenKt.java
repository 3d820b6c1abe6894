package app.wallet.ui;

/** The refund screen's cached composable lambdas: the back button's content, the back arrow and its word. */
public final class ComposableSingletons$CoinHistoryRefundScreenKt {
    public static final kotlin.jvm.functions.Function3 backButtonContent = (kotlin.jvm.functions.Function3) new h0.a_2(-1427001046,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                RefundBackContentKt.RefundBackContent((androidx.compose.runtime.Composer) composer, 0);
                return kotlin.Unit.INSTANCE;
            }, false);

    private ComposableSingletons$CoinHistoryRefundScreenKt() {
    }
}
