package app.wallet.ui;

/** The refund screen's cached composable lambdas: the back button's content, the back arrow. */
public final class ComposableSingletons$CoinHistoryRefundScreenKt {
    public static final kotlin.jvm.functions.Function3 backButtonContent = (kotlin.jvm.functions.Function3) new h0.a_2(-1427001046,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
                W.h0_2.b(s.b_2.H(), "Back", null, 0L, (androidx.compose.runtime.Composer) composer, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, false);

    private ComposableSingletons$CoinHistoryRefundScreenKt() {
    }
}
