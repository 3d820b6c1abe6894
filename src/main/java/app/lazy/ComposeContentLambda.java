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
 * goals, coins and wallet composables that don't compile yet). Here kind 0, the restart of SaveableHolderWrapper.d, kinds 3-7, the
 * restarts of the served HandlePopup, ComposableLambdaImpl, SaveableStateProvider, ProvideCommonCompositionLocals and
 * NavBackStackEntry.LocalOwnersProvider (their R8 names read as those; no line makes them), kind 8, the restart of
 * CoinsScreenKt.chatList (its maker, chatList itself, is built), kind 10, the restart of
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
            case 3: {
                Function2 content = (Function2) third;
                androidx.compose.ui.Alignment factory = (androidx.compose.ui.Alignment) second;
                androidx.compose.foundation.text.selection.OffsetProvider eventSource = (androidx.compose.foundation.text.selection.OffsetProvider) first;
                androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt.HandlePopup(eventSource, factory, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 4: {
                h0.a_2 builder = (h0.a_2) first;
                Object arg1 = second;
                Object arg2 = third;
                // Unlike the other branches, this one applies Z.t_2.p to flags first and ORs 1 in
                // afterwards.
                builder.e(arg1, arg2, composer, 1 | Z.t_2.p(flags));
                break;
            }
            case 5: {
                Function2 content = (Function2) third;
                Object key = second;
                androidx.compose.runtime.saveable.SaveableStateHolder entry = (androidx.compose.runtime.saveable.SaveableStateHolder) first;
                entry.SaveableStateProvider(key, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 6: {
                Function2 content = (Function2) third;
                androidx.compose.ui.platform.UriHandler handler = (androidx.compose.ui.platform.UriHandler) second;
                androidx.compose.ui.node.Owner owner = (androidx.compose.ui.node.Owner) first;
                androidx.compose.ui.platform.CompositionLocalsKt.ProvideCommonCompositionLocals(owner, handler, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 7: {
                Function2 content = (Function2) third;
                androidx.compose.runtime.saveable.SaveableStateHolder holder = (androidx.compose.runtime.saveable.SaveableStateHolder) second;
                androidx.navigation.NavBackStackEntry host = (androidx.navigation.NavBackStackEntry) first;
                androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(host, holder, content, composer, Z.t_2.p(flags | 1));
                break;
            }
            case 8: {
                app.screens.ActionHolder action = (app.screens.ActionHolder) third;
                Function0 retry = (Function0) second;
                app.chat.state.ChatScreenUIState state = (app.chat.state.ChatScreenUIState) first;
                app.coins.CoinsScreenKt.chatList(state, retry, action, composer, Z.t_2.p(flags | 1));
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
