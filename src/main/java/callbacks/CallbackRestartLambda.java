/*
 * Redraws CoinHistoryRefundScreenKt.BackButton when its scope restarts, passing back the click,
 * change flags and defaults it captured.
 */
package callbacks;

import androidx.compose.runtime.Composer;

/** The restart block of CoinHistoryRefundScreenKt.BackButton (kind 2): draws it again with the same click. */
public final class CallbackRestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public CallbackRestartLambda(kotlin.jvm.functions.Function0 onClick, int changed, int defaults, int kind) {
        super(2);
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 is the restarting composer and p2 is not read; the stored change flags go out with
        // their lowest bit set.
        app.wallet.ui.CoinHistoryRefundScreenKt.BackButton(onClick, (Composer) p1, Z.t_2.p(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
