/*
 * Redraws RefundActions with the three callbacks and the span style it captured. The runtime's
 * first argument is cast to Composer and the second is ignored.
 */
package restart;

import androidx.compose.runtime.Composer;

/** The restart block of CoinHistoryRefundScreenKt.RefundActions: draws it again with the same arguments. */
public final class RefundActionsRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 close;
    public final kotlin.jvm.functions.Function0 detail;
    public final kotlin.jvm.functions.Function0 manage;
    public final androidx.compose.ui.text.SpanStyle style;
    public final int changed;
    public final int defaults;

    /**
     * Each argument is held as given, and super(2) declares the arity of two that invoke takes.
     */
    public RefundActionsRestartLambda(kotlin.jvm.functions.Function0 close, kotlin.jvm.functions.Function0 detail, kotlin.jvm.functions.Function0 manage, androidx.compose.ui.text.SpanStyle style, int changed, int defaults) {
        super(2);
        this.close = close;
        this.detail = detail;
        this.manage = manage;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only changed gets its lowest bit set, so 6 becomes 7; defaults goes back exactly as it
        // was captured.
        app.wallet.ui.CoinHistoryRefundScreenKt.RefundActions(close, detail, manage, style, (Composer) p1, Z.t_2.p(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
