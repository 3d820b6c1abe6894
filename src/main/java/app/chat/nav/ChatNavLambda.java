/*
 * One Function4 class serves four call shapes, chosen by classId, and casts $captured and
 * $stateContainer to different types for each id. Ids 0 and 2 act as navigation-graph route
 * content and both delegate to addChatRoute, which switches on classId again: id 0 finds the given
 * entry in a back-stack list and composes it, while id 2 shows the transaction history screen. Id
 * 1 renders one chat row of a lazy list, and any other id renders a user-level badge for a pager
 * page.
 */
package app.chat.nav;

import androidx.compose.foundation.pager.PagerScope;

import chatlist.ChatListItems;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.app.ellatro.features.chat.data.ChatItem;
import com.app.ellatro.features.wallet.data.UserLevel;

import java.util.List;
import java.util.ListIterator;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavBackStackEntry;
import app.files.AppUtils;
import app.lazy.ScreenLambda;
import app.live.actions.MultiActionLambda;
import app.media2.BaseImageDecoder;
import app.screens.ActionHolder;
import app.wallet.usecases.UserLevelDetails;
import compose.ComposableLambdas;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import kotlin.Unit;
import modifiers.ModifierCompanion;
import kotlin.jvm.internal.Lambda;

public final class ChatNavLambda extends Lambda implements Function4 {
    public final int classId;
    public final Object $captured;
    public final Object $stateContainer;

    public ChatNavLambda(Object obj, int i, Object obj2) {
        super(4);
        this.classId = i;
        this.$captured = obj;
        this.$stateContainer = obj2;
    }

    /**
     * Only ids 0 and 2 reach here from invoke, so the default branch serves the id-2 route.
     */
    public final void addChatRoute(NavGraphBuilder navGraphBuilder, NavBackStackEntry navEntry, Composer composer) {
        switch (this.classId) {
            case 0:
                List entries = (List) ((State) this.$stateContainer).getValue();
                // For id 0, $stateContainer is a State holding a list of entries, and starting the
                // iterator at size lets previous() walk back from the last element, so the match
                // nearest the end wins.
                ListIterator iterator = entries.listIterator(entries.size());
                Object previous;
                // search from the end for the entry equal to the given one
                do {
                    if (!iterator.hasPrevious()) {
                        // An empty list, or a list with no equal entry, leaves previous as null.
                        previous = null;
                        break;
                    }
                    previous = iterator.previous();
                } while (!Intrinsics.areEqual(navEntry, (NavBackStackEntry) previous));
                NavBackStackEntry navEntry2 = (NavBackStackEntry) previous;
                // When the entry is not in the list, nothing is composed for this route.
                if (navEntry2 != null) {
                    // $captured serves as the SaveableStateHolder, and the entry and builder are
                    // wrapped in a remembered ScreenLambda that provideComposeOwners receives as
                    // content.
                    BaseImageDecoder.provideComposeOwners(navEntry2, (SaveableStateHolder) this.$captured, ComposableLambdas.rememberComposableLambda(composer, -1425390790, new ScreenLambda(navEntry2, 12, navGraphBuilder)), composer, 456);
                    break;
                }
                break;
            default:
                NavGraphBuilder navGraphBuilder2 = navGraphBuilder;
                // For id 2 both parameters must be non-null, and a null fails at once before any
                // composition.
                Intrinsics.checkNotNullParameter(navGraphBuilder2, "$this$navGraph");
                Intrinsics.checkNotNullParameter(navEntry, "it");
                // The action lambda receives $captured as the NavHostController and
                // $stateContainer as a MutableState, so those fields must hold these types for id
                // 2.
                BaseImageDecoder.TransactionHistoryScreen(null, null, new MultiActionLambda((NavHostController) this.$captured, 10, (MutableState) this.$stateContainer), composer, 0, 3);
                break;
        }
    }

    @Override // functions2.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        Object stateContainer = this.$stateContainer;
        Object captured = this.$captured;
        switch (classId) {
            case 0:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                addChatRoute(navGraphBuilder, it, composer);
                return unit;
            case 1:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // Bits under mask 6 describe itemScope; if the caller left them clear the composer
                // is asked, giving 4 when changed and 2 when the same, so flags 0 become 2 for an
                // unchanged scope.
                if ((6 & changed) == 0) {
                    int scopeFlag = ((ComposerImpl) composer2).changed(itemScope) ? 4 : 2;
                    changed |= scopeFlag;
                }
                // skip when no parameter changed and the composer may skip
                if (((((changed & 48) != 0 ? changed : changed | (((ComposerImpl) composer2).changed(index) ? 32 : 16)) & 147) == 146) && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // $captured is the chat list here, so an index outside it throws from get.
                    ChatItem chat = (ChatItem) ((List) captured).get(index);
                    ((ComposerImpl) composer2).startReplaceGroup(1372571828);
                    String title = chat.getName();
                    String subtitle = chat.getDescription();
                    // $stateContainer is passed as the ActionHolder for the row, and the start and
                    // end replace-group calls around this must stay paired.
                    ChatListItems.ChatListItem(null, chat.getImage(), title, subtitle, chat.getChatType(), chat.getNewMessageCount(), (ActionHolder) stateContainer, composer2, 0, 1);
                    ((ComposerImpl) composer2).endReplaceGroup();
                }
                return unit;
            case 2:
                NavGraphBuilder navGraphBuilder3 = (NavGraphBuilder) obj;
                NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                addChatRoute(navGraphBuilder3, it3, composer3);
                return unit;
            default:
                PagerScope $this$HorizontalPager = (PagerScope) obj;
                int page = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int changed4 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                // Only the incoming bits under mask 112 are kept, with 6 ORed in, and the page
                // number is passed with $captured as the UserLevel and $stateContainer as the
                // UserLevelDetails.
                AppUtils.UserLevelBadge(ModifierCompanion.Default, page, (UserLevel) captured, (UserLevelDetails) stateContainer, composer4, (changed4 & 112) | 6);
                return unit;
        }
    }
}
