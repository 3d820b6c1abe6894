/*
 * Calls one of three composables again with the same callback and stored flags; $t picks
 * ActionRow, TopBar or BackButton, and the composer supplied by the caller is passed through.
 */
package keypad;

import kotlin.Unit;
import app.files.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.coroutines.CoroutineLauncher;
import runtime.ComposeRuntimeUtils;
import androidx.compose.runtime.Composer;
import app.wallet.ui.CoinHistoryRefundScreenKt;

// Recomposes one of three composables taking a callback.
public final class RestartLambda extends Lambda implements Function2 {
    /**
     * 0 selects ActionRow, 1 selects TopBar, and any other value selects BackButton.
     */
    public final int $t;
    public final Function0 $content;
    public final int $$changed;
    public final int $$dirty;

    /**
     * Arguments arrive as content, changed, dirty, variant, but the variant is stored first.
     */
    public RestartLambda(Function0 content, int i, int i2, int i3) {
        super(2);
        this.$t = i3;
        this.$content = content;
        this.$$changed = i;
        this.$$dirty = i2;
    }

    public final void invoke(Composer composer, int i) {
        int t = this.$t;
        Function0 function0 = this.$content;
        int dirty = this.$$dirty;
        int changed = this.$$changed;
        switch (t) {
            case 0:
                // Sets the lowest bit of the stored changed flags before updateChangedFlags
                // processes them; the int passed to invoke is not used.
                CoroutineLauncher.ActionRow(function0, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1), dirty);
                return;
            case 1:
                AppUtils.TopBar(function0, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1), dirty);
                return;
            default:
                CoinHistoryRefundScreenKt.BackButton(function0, composer, ComposeRuntimeUtils.updateChangedFlags(changed | 1), dirty);
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxes the second argument through Number, so it must be a boxed numeric value.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
