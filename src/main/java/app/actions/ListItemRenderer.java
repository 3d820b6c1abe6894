/*
 * Draws one element of a fixed list as a list row or grid cell, choosing one of six behaviours by
 * the classId given at construction (0 to 4, or any other value). invoke unboxes the index and
 * flags, then sends kinds 2 and 3 to renderDraftItem with a grid item scope and every other kind
 * to renderItem with a list item scope. Each branch reads $data.get(index) and casts it to its
 * kind's type: UserInfo, Topic, TransactionHistory, TransactionRefund, Gift or DraftVideoData. It
 * then hands the element and $action to a row composable, so the list must hold the type that
 * classId expects or the cast throws.
 */
package app.actions;

import app.feature.actions.TopicClickAction;

import coroutines.MathUtils;

import app.work3.DecodeUtils;

import com.app.ellatro.features.live.broadcast.data.UserInfo;
import com.app.ellatro.features.live.details.data.Gift;
import com.app.ellatro.features.live.details.data.Topic;
import com.app.ellatro.features.wallet.data.TransactionHistory;
import com.app.ellatro.features.wallet.data.TransactionRefund;
import com.ellatro.core.data.videopost.model.DraftVideoData;

import java.util.List;

import app.ui.lambdas.Owner2;

import androidx.compose.runtime.Composer;
import Z.s_2;

import app.coroutines.CoroutineLauncher;

import app.live.actions.ActionLambda;

import app.media2.BaseImageDecoder;

import app.coins.CoinsScreenKt;

/**
 * A four-argument lambda (scope, index, composer, flags); the element is looked up by index on
 * each call, so one instance can draw any position of $data.
 */
public final class ListItemRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Read by invoke to pick the render method and again by that method's switch to pick the
     * branch. Through invoke, classId 2 or 3 never reaches renderItem, where it would fall into
     * the refund default.
     */
    public final int classId;
    public final kotlin.jvm.functions.Function1 $action;
    /**
     * Indexed directly with the item index; on any drawing path an index outside 0 to size() - 1
     * throws IndexOutOfBoundsException.
     */
    public final List $data;

    public ListItemRenderer(List list, kotlin.jvm.functions.Function1 action, int i) {
        super(4);
        this.classId = i;
        this.$data = list;
        this.$action = action;
    }

    /**
     * Handles the list-scope kinds: 0 (UserInfo row followed by a call to b_2.d), 1 (Topic card),
     * 4 (TransactionHistory pane) and every other value (TransactionRefund row). i2 is a local
     * copy, so the bits ORed in below affect only this call's checks.
     */
    public final void renderItem(androidx.compose.foundation.lazy.LazyItemScope itemScope, int i, Composer composer, int i2) {
        kotlin.jvm.functions.Function1 refundAction;
        // Compared with the value read from O(); a match sends the branch down the path that
        // builds and stores a fresh callback.
        io.sentry.hints.i_2 emptyValue = Z.n_2.x;
        switch (this.classId) {
            case 0:
                // Bits under mask 6 are filled from g(itemScope) and bits under mask 48 from e(i),
                // but only when the caller left them zero. Example: flags 0 with both calls false
                // becomes 2 | 16 = 18.
                if ((i2 & 6) == 0) {
                    i2 |= (Z.s_2.of(composer)).g(itemScope) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= (Z.s_2.of(composer)).e(i) ? 32 : 16;
                }
                // The early return needs the masked flags to equal exactly 146 and E() to return
                // true. Continuing the example, 18 & 147 = 18, so the item is drawn; a caller
                // passing 128 gets 128 | 18 = 146, which allows the return through T() without
                // drawing.
                if ((i2 & 147) == 146 && (Z.s_2.of(composer)).E()) {
                    (Z.s_2.of(composer)).T();
                    return;
                }
                UserInfo userInfo = (UserInfo) this.$data.get(i);
                s_2 composerImpl = Z.s_2.of(composer);
                // These two Y calls are matched by two r(false) calls, one after the callback
                // block and one at the end. Every branch keeps its Y and r(false) counts equal, so
                // an early return placed between them would leave the counts unequal.
                composerImpl.Y(489659898);
                composerImpl.Y(569985554);
                kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) this.$action;
                // A new Owner2 wrapping the action is built and stored with i0 only when g(action)
                // is true or O() returned emptyValue; otherwise the object O() returned is passed
                // on as the callback.
                boolean changedInstance = composerImpl.g(action);
                Object rememberedValue = composerImpl.O();
                if (changedInstance || rememberedValue == emptyValue) {
                    rememberedValue = new Owner2(13, action);
                    composerImpl.i0(rememberedValue);
                }
                composerImpl.r(false);
                DecodeUtils.renderUserInfo(userInfo, (kotlin.jvm.functions.Function1) rememberedValue, composerImpl, 8);
                androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16), composerImpl);
                composerImpl.r(false);
                break;
            case 1:
                if ((i2 & 6) == 0) {
                    i2 |= (Z.s_2.of(composer)).g(itemScope) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= (Z.s_2.of(composer)).e(i) ? 32 : 16;
                }
                if ((i2 & 147) == 146 && (Z.s_2.of(composer)).E()) {
                    (Z.s_2.of(composer)).T();
                    return;
                }
                Topic topic = (Topic) this.$data.get(i);
                s_2 topicComposer = Z.s_2.of(composer);
                topicComposer.Y(-1956128456);
                topicComposer.Y(1045278611);
                kotlin.jvm.functions.Function1 topicAction = (kotlin.jvm.functions.Function1) this.$action;
                // The non-short-circuit | makes g() run for both the action and the topic even
                // when the first already reports true, and the callback is rebuilt when either one
                // does.
                boolean topicChanged = topicComposer.g(topicAction) | topicComposer.g(topic);
                Object topicRemembered = topicComposer.O();
                if (topicChanged || topicRemembered == emptyValue) {
                    // The TopicClickAction captures this topic. It is cast to Function0 and passed
                    // into the a_2.l modifier that wraps the card, alongside the topic's image and
                    // title.
                    topicRemembered = new TopicClickAction(topicAction, 29, topic);
                    topicComposer.i0(topicRemembered);
                }
                topicComposer.r(false);
                CoroutineLauncher.TopicCard(androidx.compose.foundation.a_2.l(androidx.compose.ui.Modifier.Companion, false, null, (kotlin.jvm.functions.Function0) topicRemembered, 7), topic.getImage(), topic.getTitle(), topicComposer, 0, 0);
                topicComposer.r(false);
                break;
            case 4:
                eg.c_2.E(itemScope, "$this$items");
                // Kinds 4 and default fill only the bits under mask 112 and leave the scope bits
                // alone. Example: flags 128 with e(i) false become 144, and 144 & 721 = 144, so
                // the item may be skipped; with e(i) true they become 160, and 160 & 721 = 128, so
                // it is drawn.
                if ((i2 & 112) == 0) {
                    i2 |= (Z.s_2.of(composer)).e(i) ? 32 : 16;
                }
                if ((i2 & 721) == 144 && (Z.s_2.of(composer)).E()) {
                    (Z.s_2.of(composer)).T();
                    return;
                } else {
                    // Passes $action and the flags value 0 straight through, with no Y/r bracket
                    // and no stored callback.
                    BaseImageDecoder.TransactionHistoryPane((TransactionHistory) this.$data.get(i), (kotlin.jvm.functions.Function1) this.$action, composer, 0, 0);
                    return;
                }
            default:
                eg.c_2.E(itemScope, "$this$items");
                if ((i2 & 112) == 0) {
                    i2 |= (Z.s_2.of(composer)).e(i) ? 32 : 16;
                }
                if ((i2 & 721) == 144 && (Z.s_2.of(composer)).E()) {
                    (Z.s_2.of(composer)).T();
                    return;
                }
                // Only the last index passes true as RefundRow's second argument: for three
                // refunds, indexes 0 and 1 pass false and index 2 passes true. Apart from that
                // value, the two branches differ only in the key given to Y.
                if (i == this.$data.size() - 1) {
                    refundAction = (kotlin.jvm.functions.Function1) this.$action;
                    s_2 lastComposer = Z.s_2.of(composer);
                    lastComposer.Y(-192075594);
                    MathUtils.RefundRow(((TransactionRefund) this.$data.get(i)).getTransactionRefund(), true, refundAction, lastComposer, 48, 0);
                    lastComposer.r(false);
                } else {
                    refundAction = (kotlin.jvm.functions.Function1) this.$action;
                    s_2 rowComposer = Z.s_2.of(composer);
                    rowComposer.Y(-191795819);
                    MathUtils.RefundRow(((TransactionRefund) this.$data.get(i)).getTransactionRefund(), false, refundAction, rowComposer, 48, 0);
                    rowComposer.r(false);
                }
                break;
        }
    }

    /**
     * Handles the grid-scope kinds: 2 draws a Gift through CoinsScreenKt.GiftItem, and 3 or any
     * other value draws a DraftVideoData thumbnail.
     */
    public final void renderDraftItem(androidx.compose.foundation.lazy.grid.LazyGridItemScope scope, int i, Composer composer, int i2) {
        switch (this.classId) {
            case 2:
                if ((i2 & 6) == 0) {
                    i2 |= (Z.s_2.of(composer)).g(scope) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= (Z.s_2.of(composer)).e(i) ? 32 : 16;
                }
                if ((i2 & 147) == 146) {
                    s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                Gift gift = (Gift) this.$data.get(i);
                s_2 giftComposer = Z.s_2.of(composer);
                giftComposer.Y(1913007123);
                CoinsScreenKt.GiftItem(gift, (kotlin.jvm.functions.Function1) this.$action, giftComposer, 8);
                giftComposer.r(false);
                break;
            case 3:
            default:
                eg.c_2.E(scope, "$this$items");
                if ((i2 & 112) == 0) {
                    i2 |= (Z.s_2.of(composer)).e(i) ? 32 : 16;
                }
                if ((i2 & 721) == 144 && (Z.s_2.of(composer)).E()) {
                    (Z.s_2.of(composer)).T();
                    return;
                }
                DraftVideoData draftVideoData = (DraftVideoData) this.$data.get(i);
                String thumbnail = draftVideoData.getThumbnail();
                // An empty thumbnail falls back to the video file path; a null thumbnail would
                // throw on length().
                if (thumbnail.length() == 0) {
                    thumbnail = draftVideoData.getVideoFilePath();
                }
                // The modifier is built inside out: a_2.l with an ActionLambda capturing $action
                // and this draft, then a_2.e with s0.w_2.b and U.a, then c_2.n with 100 and c_2.e
                // with 200. The chosen path and that modifier then go to com.bumptech.glide.d_2.c
                // with ContentScale Crop.
                com.bumptech.glide.d_2.c(thumbnail, null, androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.l(androidx.compose.ui.Modifier.Companion, false, null, new ActionLambda((kotlin.jvm.functions.Function1) this.$action, 7, draftVideoData), 7), s0.w_2.b, app.graphics2.U.a), 100), 200), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0f, null, null, null, null, null, composer, 24624, 0, 2024);
                break;
        }
    }

    /**
     * Kinds 0, 1, 4 and any other value go to renderItem with a list item scope; only 2 and 3 go
     * to renderDraftItem with a grid item scope. So obj must be the matching scope type or the
     * cast throws.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch unboxes obj2 and obj4 as Number, so a null or non-numeric index or flags
        // value throws. The result is always kotlin.Unit.INSTANCE.
        switch (this.classId) {
            case 0:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                break;
            case 1:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                break;
            case 2:
                renderDraftItem((androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                break;
            case 3:
                renderDraftItem((androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                break;
            case 4:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                break;
            default:
                renderItem((androidx.compose.foundation.lazy.LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
