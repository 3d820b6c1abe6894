/*
 * Binds a VideoItem into a feed row. It sets the like state and count, the comment, audio, name
 * and subtitle views and the owner photo, and attaches a click handler to each interactive view.
 * Likes and follows go through VideoActionClickListener. Profile, comment and options taps go
 * through FeedItemClickHandler, share through ShareClickLambda, and player taps through
 * PlayerToggleHandler, all using the idx passed to bind. userId is compared with the item's userId
 * to hide the follow button on matching items.
 */
package app.comments.ui;

import app.ui2.ShareClickLambda;

import app.session.ui.BaseItemViewHolder;

import app.ui.binding.VideoItemBinding;

import app.media2.BaseImageDecoder;

import app.ui.animation.DebouncedClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.core.data.video.model.VideoItem;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFeedHolder extends BaseItemViewHolder {

    public final kotlin.jvm.functions.Function3 viewListener;
    public final VideoItemBinding binding;
    /**
     * Compared with VideoItem.getUserId() on each bind to decide whether the follow button is
     * visible.
     */
    public final String userId;

    public VideoFeedHolder(
            VideoItemBinding binding,
            String userId,
            kotlin.jvm.functions.Function3 viewListener
    ) {
        super(binding);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        this.binding = binding;
        this.userId = userId;
        this.viewListener = viewListener;
    }

    @Override
    public void bind(int idx, Object item) {
        VideoItem video = (VideoItem) item;
        Intrinsics.checkNotNullParameter(video, "item");
        VideoItemBinding b = this.binding;
        View iconImageView = b.iconImage;
        boolean isLiked = video.isLikedVideo();
        int likesCount = video.getLikes();
        // The selected state mirrors the like flag. VideoActionClickListener flips it on tap.
        this.binding.iconImage.setSelected(isLiked);

        TextView textView = this.binding.timeText;// likesTextView
        // A count of zero or less shows empty text rather than "0". For example, 12 shows "12" and
        // 0 shows nothing.
        if (likesCount > 0) {
            textView.setText(String.valueOf(likesCount));
        } else {
            textView.setText("");
        }

        // The constructor order (video, binding, holder) selects the like case.
        iconImageView.setOnClickListener(
                new VideoActionClickListener(video, b, this, idx)
        );
        // Only the text "true", in any case, hides the comment button. Null or any other text
        // shows it.
        boolean disableComment = Boolean.parseBoolean(video.getDisableComment());

        AppCompatTextView chatButton = b.subtitleText;
        if (disableComment) {
            Intrinsics.checkNotNullExpressionValue(chatButton, "chatButton");
            BaseImageDecoder.hide(chatButton);
        } else {
            Intrinsics.checkNotNullExpressionValue(chatButton, "chatButton");
            BaseImageDecoder.makeVisible(chatButton);
        }

        AppCompatTextView textView2 = b.titleText;// audioTitleTextView
        View thumbView = b.thumbnailImage;
        String audioTitle = video.getAudioTitle();
        // A null or empty audio title leaves both audio views INVISIBLE, which keeps their layout
        // space.
        if ((audioTitle != null) && (audioTitle.length() > 0)) {
            Intrinsics.checkNotNullExpressionValue(textView2, "audioTitleTextView");
            BaseImageDecoder.makeVisible(textView2);
            Intrinsics.checkNotNullExpressionValue(thumbView, "audioThumbView");
            BaseImageDecoder.makeVisible(thumbView);
            textView2.setText(video.getAudioTitle());
        } else {
            textView2.setVisibility(4);
            thumbView.setVisibility(4);
        }
        // fall back to the title when there is no owner name
        String ownerName = video.getOwnerName();
        // A null or empty owner name falls back to getTitle(). For example, "" uses the title,
        // while "abc" shows "abc".
        String videoTitle;
        if (ownerName != null) {
            videoTitle = ownerName.length() == 0
                    ? video.getTitle()
                    : ownerName;
            if (videoTitle == null) {
                videoTitle = video.getTitle();
            }
        } else {
            videoTitle = video.getTitle();
        }
        this.binding.nameText.setText(videoTitle);// otherUserName

        Intrinsics.checkNotNullExpressionValue(b.nameText, "otherUserName");
        // Ids 0, 1 and 2 select the profile, comment and options events.
        FeedItemClickHandler callback = new FeedItemClickHandler(this, b, idx, 0);
        b.nameText.setOnClickListener(
                new DebouncedClickListener(callback)
        );

        Intrinsics.checkNotNullExpressionValue(chatButton, "chatButton");
        FeedItemClickHandler callback2 = new FeedItemClickHandler(this, b, idx, 1);
        chatButton.setOnClickListener(
                new DebouncedClickListener(callback2)
        );

        Intrinsics.checkNotNullExpressionValue(b.descriptionText, "shareButton");
        AppCompatTextView share = b.descriptionText;// shareButton
        // Share is handled by ShareClickLambda, which is given the index, the item, this holder
        // and the binding rather than a FeedItemClickHandler.
        ShareClickLambda callback3 = new ShareClickLambda(idx, 5, video, this, b);
        share.setOnClickListener(
                new DebouncedClickListener(callback3)
        );

        Intrinsics.checkNotNullExpressionValue(b.avatarImage, "optionsImageView");
        FeedItemClickHandler callback4 = new FeedItemClickHandler(this, b, idx, 2);
        b.avatarImage.setOnClickListener(
                new DebouncedClickListener(callback4)
        );

        // The feed shows "Following" where the detail holder shows "Unfollow". Either label
        // reflects the flag at bind time.
        String actionText = video.isFollowing() ? "Following" : "Follow";

        boolean someCondition = Intrinsics.areEqual(this.userId, video.getUserId());
        AppCompatButton appCompatButton = b.actionButton;// followButton
        // The button is hidden when this holder's userId equals the item's. Intrinsics.areEqual
        // also treats two nulls as equal.
        if (someCondition) {
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "followButton");
            BaseImageDecoder.hide(appCompatButton);
        } else {
            Intrinsics.checkNotNullExpressionValue(appCompatButton, "followButton");
            BaseImageDecoder.makeVisible(appCompatButton);
        }
        appCompatButton.setText(actionText);
        // The constructor order (video, holder, binding) selects the follow case.
        appCompatButton.setOnClickListener(
                new VideoActionClickListener(video, this, b, idx)
        );

        View playerView = b.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
        // Id 1 runs the same toggle code as id 0.
        PlayerToggleHandler action = new PlayerToggleHandler(b, 1);
        playerView.setOnClickListener(
                new DebouncedClickListener(action)
        );

        AppCompatTextView descView = b.descriptionText;// shareButton
        // Only the top drawable is set, from a resource id. Left, right and bottom are cleared
        // with 0.
        descView.setCompoundDrawablesWithIntrinsicBounds(0, 2131232639, 0, 0);

        // The comment count is turned into text before bindComments writes it to subtitleText.
        String p2 = String.valueOf(video.getComments());
        bindComments(p2);

        String p3 = video.getSubTitle();
        this.binding.authorText.setText(p3);

        String ownerPhoto = video.getOwnerPhoto();

        // Without an owner photo, this bind leaves coverImage unchanged.
        if (ownerPhoto != null) {
            ShapeableImageView coverImage = b.coverImage;// otherUserProfileImage
            Intrinsics.checkNotNullExpressionValue(coverImage, "otherUserProfileImage");
            BaseItemViewHolder.loadImage(coverImage, ownerPhoto, 2131232537);
        }
    }

    /** The comment count on the chat button (written from the call above; the first commit's body is nowhere). */
    public final void bindComments(String count) {
        this.binding.subtitleText.setText(count);
    }
}
