package content;

import androidx.compose.runtime.Composer;

/** The restart block of CoinHistoryRefundScreenKt.CoinHistoryRefundContent (kind 18): draws it again with the same arguments. */
public final class ContentRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;
    public final app.presentation.events.CoinHistoryRefundUiState state;
    public final kotlin.jvm.functions.Function0 onManage;
    public final kotlin.jvm.functions.Function0 onAddPaymentMethod;

    public ContentRestartLambda(int changed, int kind, app.presentation.events.CoinHistoryRefundUiState state, kotlin.jvm.functions.Function0 onManage, kotlin.jvm.functions.Function0 onAddPaymentMethod) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onManage = onManage;
        this.onAddPaymentMethod = onAddPaymentMethod;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        app.wallet.ui.CoinHistoryRefundScreenKt.CoinHistoryRefundContent(state, onManage, onAddPaymentMethod, (Composer) p1, Z.t_2.p(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
