/*
 * Binds one live stream row: it resets the overlays and ranking text left from an earlier bind,
 * fills in the name, handle and viewer count, loads the host photo with Glide, and wires three
 * clicks to StreamClickListener with kinds 0, 1 and 2. Those listeners call back into this
 * holder's watch and view listeners with the position captured at bind time. updateFollowState
 * later chooses between the follow button and the hearts icon, and setRankingMarquee shows or
 * hides the scrolling ranking text.
 */
package app.livestream.ui;

import app.session.ui.BaseViewHolder;
import app.session.ui.StringBuilderUtils;

import app.chat.ui.MessageAdapter;

import app.ui.binding.ZaltaRexBinding;

import app.media2.BaseImageDecoder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ellatro.core.data.live.model.LiveStream;
import com.ellatro.core.data.live.model.ParticipantDetail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

public final class LiveStreamViewHolder extends BaseViewHolder {
    public final ZaltaRexBinding binding;
    public final Function3 viewListener;
    public final Function2 watchBroadcastListener;
    /**
     * One touch listener per holder, so bind can remove and re-add the same instance on every
     * rebind.
     */
    private final TouchInterceptListener touchInterceptListener = new TouchInterceptListener();

    /**
     * binding is not null-checked, but a null listener throws NullPointerException before the
     * holder's fields are set.
     */
    public LiveStreamViewHolder(ZaltaRexBinding binding, Function3 viewListener, Function2 watchBroadcastListener) {
        super(binding.rootView);
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        Intrinsics.checkNotNullParameter(watchBroadcastListener, "watchBroadcastListener");
        ConstraintLayout root = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.viewListener = viewListener;
        this.watchBroadcastListener = watchBroadcastListener;
    }

    @Override // app.session.ui.BaseViewHolder
    public final void bind(int position, Object obj) {
        LiveStream stream = (LiveStream) obj;
        Intrinsics.checkNotNullParameter(stream, "item");
        // Holders are reused, so the overlays and the ranking text are reset before the new
        // stream's data is shown.
        hideOverlays();
        setRankingMarquee("", false);
        ZaltaRexBinding zaltaRexBinding = this.binding;
        RecyclerView recyclerView = zaltaRexBinding.contentList;
        View view = zaltaRexBinding.rootView;
        // contentList, placeholderText, primaryButton and statusIcon start hidden while
        // endBattleButton is shown, whatever the previous stream left behind.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "commentsListView");
        BaseImageDecoder.hide(recyclerView);
        AppCompatTextView appCompatTextView = zaltaRexBinding.placeholderText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "streamEndedTextView");
        BaseImageDecoder.hide(appCompatTextView);
        View view2 = zaltaRexBinding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(view2, "followButton");
        BaseImageDecoder.hide(view2);
        AppCompatImageView appCompatImageView = zaltaRexBinding.statusIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivHearts");
        BaseImageDecoder.hide(appCompatImageView);
        View view3 = zaltaRexBinding.endBattleButton;
        Intrinsics.checkNotNullExpressionValue(view3, "joinBroadcastTextView");
        BaseImageDecoder.show(view3);
        zaltaRexBinding.titleText.setText(stream.getParticipantName());
        // The username gets an @ prefix, so "host" is shown as "@host".
        zaltaRexBinding.message3.setText(StringBuilderUtils.concat2("@", stream.getParticipantUsername()));
        Integer viewersCount = stream.getViewersCount();
        // A null viewer count shows as "0"; a count of 12 shows as "12".
        zaltaRexBinding.message5.setText(String.valueOf(viewersCount != null ? viewersCount.intValue() : 0));
        // Kind 0 sends a click on endBattleButton to the watch listener with this position.
        view3.setOnClickListener(new StreamClickListener(this, position, 0));
        // Any exception thrown while the Glide request is built is caught and printed, so the
        // remaining click listeners and the comments list are still set up; the same drawable
        // serves as placeholder and error image.
        try {
            String participantPhoto = stream.getParticipantPhoto();
            ((RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(participantPhoto).placeholder(2131232537)).error(2131232537))
                    .into(zaltaRexBinding.thumbnailImage);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        view.getResources();
        // Kind 1 reports FOLLOW_CLICK from primaryButton and kind 2 reports CLOSE_CLICK from
        // closeButton, both through the view listener.
        view2.setOnClickListener(new StreamClickListener(this, position, 1));
        zaltaRexBinding.closeButton.setOnClickListener(new StreamClickListener(this, position, 2));
        // A fresh MessageAdapter with no-op callbacks replaces the comments list's adapter on each
        // bind.
        MessageAdapter messageAdapter = new MessageAdapter(UnitNoArgLambda.INSTANCE, UnitIntLambda.INSTANCE);
        RecyclerView commentsList = zaltaRexBinding.contentList;
        commentsList.setAdapter(messageAdapter);
        // Removing first keeps the listener registered once; without it every rebind of this
        // holder would add the same instance again.
        commentsList.removeOnItemTouchListener(touchInterceptListener);
        commentsList.addOnItemTouchListener(touchInterceptListener);
    }

    /**
     * Hides sceneContainer and the roots of buttonsBar and actionBar; bind calls it first so none
     * of them carries over from a previous stream.
     */
    public final void hideOverlays() {
        ZaltaRexBinding zaltaRexBinding = this.binding;
        FrameLayout frameLayout = zaltaRexBinding.sceneContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "giftPanel");
        BaseImageDecoder.hide(frameLayout);
        View headerRoot = zaltaRexBinding.buttonsBar.root;
        Intrinsics.checkNotNullExpressionValue(headerRoot, "root");
        BaseImageDecoder.hide(headerRoot);
        View footerRoot = zaltaRexBinding.actionBar.root;
        Intrinsics.checkNotNullExpressionValue(footerRoot, "root");
        BaseImageDecoder.hide(footerRoot);
    }

    /**
     * When active, message2 shows content as a single-line marquee that repeats without limit and
     * message1 is made visible; otherwise both are hidden. content must be non-null even when
     * inactive.
     */
    public final void setRankingMarquee(String content, boolean active) {
        Intrinsics.checkNotNullParameter(content, "content");
        ZaltaRexBinding zaltaRexBinding = this.binding;
        AppCompatTextView appCompatTextView = zaltaRexBinding.message2;
        AppCompatTextView appCompatTextView2 = zaltaRexBinding.message1;
        if (active) {
            appCompatTextView.setText(content);
            appCompatTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            appCompatTextView.setSingleLine(true);
            appCompatTextView.setMarqueeRepeatLimit(-1);
            // A TextView marquee scrolls only while the view is selected or focused, so selecting
            // it starts the scroll.
            appCompatTextView.setSelected(true);
            BaseImageDecoder.makeVisible(appCompatTextView);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvHourlyRanking");
            BaseImageDecoder.makeVisible(appCompatTextView2);
        } else {
            Intrinsics.checkNotNull(appCompatTextView);
            BaseImageDecoder.hide(appCompatTextView);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvHourlyRanking");
            BaseImageDecoder.hide(appCompatTextView2);
        }
    }

    /**
     * Exactly one of primaryButton and statusIcon ends up visible: the follow button when the
     * viewer is not following, the hearts icon when they are. detail must be non-null.
     */
    public final void updateFollowState(ParticipantDetail detail) {
        ZaltaRexBinding zaltaRexBinding = this.binding;
        View followButton = zaltaRexBinding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(followButton, "followButton");
        followButton.setVisibility(!detail.isFollowing() ? View.VISIBLE : View.GONE);
        View hearts = zaltaRexBinding.statusIcon;
        Intrinsics.checkNotNullExpressionValue(hearts, "ivHearts");
        hearts.setVisibility(detail.isFollowing() ? View.VISIBLE : View.GONE);
    }

    /**
     * Missing from the first commit, written from its caller (ChatMessageLauncher, over the chat's gift messages): the
     * row keeps the chat's latest gift message (a GiftMessageResponse: the gift and its sender, or null once the chat
     * is cleared); no view of the row shows it.
     */
    public Object luckyBoxInfo;

    /**
     * Replaces the stored value; null is accepted.
     */
    public final void onLuckyBoxInfoReceived(Object state) {
        this.luckyBoxInfo = state;
    }
}
