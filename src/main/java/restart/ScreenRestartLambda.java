/*
 * Redraws CoinHistoryRefundScreen with the view model and the two callbacks it captured. The
 * runtime's first argument is cast to Composer and the second is ignored.
 */
package restart;

import androidx.compose.runtime.Composer;

/** The restart block of CoinHistoryRefundScreenKt.CoinHistoryRefundScreen (kind 20): draws it again with the same arguments. */
public final class ScreenRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel model;
    public final kotlin.jvm.functions.Function0 onManage;
    public final kotlin.jvm.functions.Function0 onAddPaymentMethod;
    public final int changed;
    public final int defaults;
    public final int kind;

    /**
     * Nothing is checked here; the view model and the callbacks are held by reference, so a redraw
     * uses the same instances.
     */
    public ScreenRestartLambda(com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel model, kotlin.jvm.functions.Function0 onManage, kotlin.jvm.functions.Function0 onAddPaymentMethod, int changed, int defaults, int kind) {
        super(2);
        this.model = model;
        this.onManage = onManage;
        this.onAddPaymentMethod = onAddPaymentMethod;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // changed gets its lowest bit set before Z.t_2.p, so 0 becomes 1 and 3 stays 3, while
        // defaults is handed back as captured.
        app.wallet.ui.CoinHistoryRefundScreenKt.CoinHistoryRefundScreen(model, onManage, onAddPaymentMethod, (Composer) p1, Z.t_2.p(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
