package app.lazy;

import app.feed.compose.ProfileScreenKt;
import app.presentation.events.CoinHistoryRefundUiState;
import app.wallet.ui.CoinHistoryRefundScreenKt;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's ComposeContentLambda (the full file is in pending/: its other kinds recompose
 * chat, goals, coins and wallet composables that don't compile yet). Here kind 0, the restart of SaveableHolderWrapper.d, kind 10, the restart of
 * ProfileScreenKt.DraftedVideosTab, 12, the restart of CoinsScreenKt.unblockScreen, 14 and 15, the restarts of ListContent.ItemRow and SettingsScreen, and 18, the restart of
 * CoinHistoryRefundScreenKt.CoinHistoryRefundContent (its first-commit name content.ContentRestartLambda), copied as they stand; the other kinds throw. The first-commit file replaces this
 * one when it compiles.
 */
public final class ComposeContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int flags;

    /**
     * Parameter order is flags first, then kind. Swapping them still compiles but selects the
     * wrong branch.
     */
    public ComposeContentLambda(int flags, int kind, Object first, Object second, Object third) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        int flags = this.flags;
        switch (this.kind) {
            case 0: {
                SaveableHolderWrapper wrapper = (SaveableHolderWrapper) first;
                wrapper.d(second, (Function2) third, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 10: {
                List drafts = (List) second;
                Function1 openDraft = (Function1) third;
                androidx.compose.runtime.MutableState gallery = (androidx.compose.runtime.MutableState) first;
                ProfileScreenKt.DraftedVideosTab(gallery, drafts, openDraft, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 12: {
                Function1 navigate = (Function1) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                app.blockedusers.BlockedUsersViewState state = (app.blockedusers.BlockedUsersViewState) first;
                app.coins.CoinsScreenKt.unblockScreen(state, controller, navigate, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 13: {
                Function0 onDeleted = (Function0) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                auth.result.ApiResult result = (auth.result.ApiResult) first;
                app.coins.CoinsScreenKt.deleteAccountScreen(result, controller, onDeleted, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 14: {
                Function1 onClick = (Function1) third;
                Function1 buildRow = (Function1) second;
                kotlin.Pair pair = (kotlin.Pair) first;
                app.ui.compose.ListContent.ItemRow(pair, buildRow, onClick, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 15: {
                Function1 navigate = (Function1) third;
                androidx.navigation.NavController controller = (androidx.navigation.NavController) second;
                app.settings.update.SettingsUiState state = (app.settings.update.SettingsUiState) first;
                app.ui.compose.ListContent.SettingsScreen(state, controller, navigate, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 18: {
                int currentFlags = flags;
                CoinHistoryRefundScreenKt.CoinHistoryRefundContent((CoinHistoryRefundUiState) first, (Function0) second, (Function0) third, composer, Z.t_2.p(currentFlags | 1));
                break;
            }
            default:
                throw new IllegalStateException("kind " + this.kind + " is in the pending first-commit file");
        }
        return Unit.INSTANCE;
    }
}
