/*
 * Renders one row of a lazy list, with variant choosing the row kind and deciding how the three
 * stored objects are cast. Variant 1 reads a user from a paged snapshot held by a ScreenHost and
 * draws a blocked-user row with remembered click and callback wrappers. Variant 0 draws a gift
 * tile from a list of Gift, and any other value draws a level-reward row from a list of
 * UserLevelRewards. invoke unpacks the scope, index, composer and changed flags and calls
 * renderItem, which skips the row when the flags and the composer allow it.
 */
package app.live.actions;

import adapters.CallbackLambda;
import app.files.AppUtils;
import app.media2.BaseImageDecoder;
import app.paging.SnapshotList;
import app.session3.ScreenHost;
import app.wallet.usecases.UserLevelDetails;
import base.ItemHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.app.ellatro.features.live.details.data.Gift;
import com.app.ellatro.features.wallet.data.UserLevel;
import com.app.ellatro.features.wallet.data.UserLevelRewards;
import com.ellatro.core.data.auth.model.UserData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import coroutines.MathUtils;
import handlers.ActionLambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

public final class GiftListItemContent extends Lambda implements Function4 {
    /**
     * Selects both the row kind and how the three Object fields below are cast.
     */
    public final int variant;
    /**
     * Variant 1: an ItemHolder whose value is a ScreenHost; variant 0 and others: a List indexed
     * by the row index.
     */
    public final Object items;
    /**
     * Variant 1: a click Function0; variant 0: a Function2 passed to the gift tile; others: a
     * UserLevelDetails supplying the level image.
     */
    public final Object itemsProvider;
    /**
     * Variant 1: a Function1 wrapped for the row; variant 0: a Function1 for the gift tile;
     * others: a UserLevel giving the current level.
     */
    public final Object callbackFactory;

    public final void renderItem(LazyItemScope scope, int i, Composer composer, int i2) {
        int i3;
        int i4;

        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$items");
                i4 = i2;
                // The index is compared only when the caller left the index bits (mask 112) empty.
                // For example, i2 0 with an unchanged index gives i4 16, and 16 & 721 is 16, not
                // 144, so the row is drawn.
                if ((i2 & 112) == 0) {
                    i4 |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                if ((i4 & 721) == 144 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    Object pagingItems = ((ItemHolder) this.items).value;
                    // The holder must already hold its value; a null here throws instead of
                    // drawing.
                    Intrinsics.checkNotNull(pagingItems);
                    ScreenHost host = (ScreenHost) pagingItems;
                    // The store is given index i before the current snapshot is read at that same
                    // position.
                    host.store.accessItem(i);
                    UserData data = (UserData) ((SnapshotList) host.stateFlow.getValue()).get(i);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1890432970);
                    Function0 onClick = (Function0) this.itemsProvider;
                    boolean clickChanged = composerImpl.changed(onClick);
                    Object rememberedClick = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The wrapper is rebuilt only when the click function changed or nothing was
                    // remembered yet, so recompositions with the same function reuse one
                    // ActionLambda.
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new ActionLambda(3, onClick);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    Function0 clickAction = (Function0) rememberedClick;
                    composerImpl.endReplaceableGroup();
                    // A second replaceable group with its own key keeps the callback wrapper in a
                    // slot separate from the click wrapper.
                    composerImpl.startReplaceableGroup(1890436734);
                    Function1 callback = (Function1) this.callbackFactory;
                    boolean callbackChanged = composerImpl.changed(callback);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    // Same rule as the click wrapper: a new CallbackLambda is made only on a
                    // changed callback or an empty slot.
                    if (callbackChanged || rememberedCallback == empty) {
                        rememberedCallback = new CallbackLambda(18, callback);
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    Function1 callbackAction = (Function1) rememberedCallback;
                    composerImpl.endReplaceableGroup();
                    BaseImageDecoder.BlockedUserItem(null, null, data, clickAction, callbackAction, composerImpl, 512, 3);
                    return;
                }
            case 0:
                // Scope bits (mask 6) and index bits (mask 48) are filled only if the caller left
                // them empty. For example, i2 0 with an unchanged scope and index gives i3 2 | 16
                // = 18, and 18 & 147 is 18, not 146, so the tile is drawn.
                if ((i2 & 6) == 0) {
                    i3 = i2 | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                } else {
                    i3 = i2;
                }
                if ((i2 & 48) == 0) {
                    i3 |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                if ((i3 & 147) == 146 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                } else {
                    // The row index must lie within the list; a larger one throws from List.get.
                    Gift gift = (Gift) ((List) this.items).get(i);
                    ((ComposerImpl) composer).startReplaceableGroup(1442707776);
                    // The diamond cost is shown as its decimal string, and the two stored
                    // functions go straight to the tile without being remembered.
                    MathUtils.GiftItem(gift.getImage(), String.valueOf(gift.getDiamondCost()), gift.getQuantity(), gift.getId(), (Function2) this.itemsProvider, (Function1) this.callbackFactory, (Composer) composer, 0, 0);
                    ((ComposerImpl) composer).endReplaceableGroup();

                    return;
                }
            default:

                // Same flag handling and skip test as variant 0.
                if ((i2 & 6) == 0) {
                    i3 = i2 | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                } else {
                    i3 = i2;
                }
                if ((i2 & 48) == 0) {
                    i3 |= ((ComposerImpl) composer).changed(i) ? 32 : 16;
                }
                if ((i3 & 147) == 146 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                UserLevelRewards rewards = (UserLevelRewards) ((List) items).get(i);
                ((ComposerImpl) composer).startReplaceableGroup(-469995700);
                UserLevelDetails userLevelDetails = (UserLevelDetails) itemsProvider;
                // Every reward row gets the same level image and current level next to its own
                // reward.
                AppUtils.RewardItem(rewards, userLevelDetails.giftLevelImage, ((UserLevel) callbackFactory).getUserCurrentLevel(), (Composer) composer, 0);
                ((ComposerImpl) composer).endReplaceableGroup();
                return;
        }
    }

    /**
     * Arguments land in the fields in order, and their types must match what renderItem casts for
     * the given variant, or a ClassCastException occurs on the first render.
     */
    public GiftListItemContent(Object obj, Object obj2, Object obj3, int i) {
        super(4);
        this.variant = i;

        this.items = obj;
        this.itemsProvider = obj2;
        this.callbackFactory = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch makes the same casts; the row kind is picked inside renderItem, so variant
        // 2 reaches the default branch there.
        switch (this.variant) {
            case 1:

                renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            case 2:
                renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            default:
                renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
        }
    }
}
