/*
 * Re-runs one of two wallet composables when Compose calls this block with a Composer: kind 5
 * calls ComposeUiUtils.WalletScreen, and any other kind calls ComposeUiUtils.WalletContent. The
 * constructor captures the state object, the five click callbacks and the two masks of the call
 * being re-run, and invoke hands them all back unchanged except the changed mask.
 */
package z;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart blocks of the first commit's wallet screen (nowhere; written from ComposeUiUtils): kind 5 draws
 * WalletScreen again with its view model, kind 6 WalletContent with its state, with the clicks and masks they had.
 */
public final class WalletRestartLambda implements Function2<Object, Object, Object> {
    private final Object state;
    private final Function0 left;
    private final Function0 balance;
    private final Function0 levels;
    private final Function0 right;
    private final Function0 rewards;
    /**
     * invoke sets this mask's lowest bit before passing it through Z.t_2.p, so 0 becomes 1 and 6
     * becomes 7.
     */
    private final int changed;
    /**
     * Passed on as it was captured, with no bits changed.
     */
    private final int defaults;
    private final int kind;

    public WalletRestartLambda(Object state, Function0 left, Function0 balance, Function0 levels, Function0 right, Function0 rewards,
            int changed, int defaults, int kind) {
        this.state = state;
        this.left = left;
        this.balance = balance;
        this.levels = levels;
        this.right = right;
        this.rewards = rewards;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 5 selects WalletScreen, so a kind of 6 or any other value reaches
        // WalletContent and state must then be a WalletScreenUiState, or the cast throws
        // ClassCastException.
        if (kind == 5) {
            app.profile.ui.ComposeUiUtils.WalletScreen(
                    (com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel) state, left, balance, levels,
                    right, rewards, (Composer) composer, Z.t_2.p(changed | 1), defaults);
        } else {
            app.profile.ui.ComposeUiUtils.WalletContent((app.presentation.events.WalletScreenUiState) state, left,
                    balance, levels, right, rewards, (Composer) composer, Z.t_2.p(changed | 1), defaults);
        }
        return Unit.INSTANCE;
    }
}
