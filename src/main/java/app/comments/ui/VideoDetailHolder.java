/*
 * Binds a VideoItem into a detail-style item view. It shows or hides the comment and audio views,
 * attaches a click handler to each interactive view, and hands further updates to UiPoster.post.
 * Direct view changes happen inside bind. VideoDetailsUpdater kinds 0 to 2, ActionDispatchLambda,
 * HolderActionLambda and VideoThumbnailLoader are passed to UiPoster instead. The
 * DetailItemClickHandler instances receive idx and report through viewListener, the Function3
 * given to the constructor.
 */
package app.comments.ui;

import app.feature.actions.ActionDispatchLambda;
import app.feature.actions.HolderActionLambda;

import app.session.ui.BaseItemViewHolder;
import app.session.ui.UiPoster;

import app.ui.binding.VideoItemBinding;

import app.media2.BaseImageDecoder;

import app.ui.animation.DebouncedClickListener;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.ellatro.core.data.video.model.VideoItem;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailHolder extends BaseItemViewHolder {

    /**
     * Called with (event, view, position) by every DetailItemClickHandler created in bind.
     */
    public final kotlin.jvm.functions.Function3 viewListener;
    public final VideoItemBinding binding;
    /**
     * Overwritten with the row index on each bind.
     */
    public int position;

    public VideoDetailHolder(
            VideoItemBinding binding,
            kotlin.jvm.functions.Function3 viewListener
    ) {
        super(binding);
        Intrinsics.checkNotNullParameter(viewListener, "viewListener");
        this.binding = binding;
        this.viewListener = viewListener;
    }

    @Override
    public void bind(int idx, Object item) {
        VideoItem video = (VideoItem) item;
        Intrinsics.checkNotNullParameter(video, "item");
        this.position = idx;
        VideoItemBinding b = this.binding;
        View iconImageView = b.iconImage;
        UiPoster.post(new VideoDetailsUpdater(this, video, 0));
        iconImageView.setOnClickListener(
                new VideoClickListener(video, b, this, idx)
        );
        // The flag arrives as a string. Boolean.parseBoolean yields true only for "true" in any
        // case, so null or any other text keeps the comment button visible.
        boolean disableComment = Boolean.parseBoolean(video.getDisableComment());

        AppCompatTextView chatButton = b.subtitleText;
        if (disableComment) {
            Intrinsics.checkNotNullExpressionValue(chatButton, "chatButton");
            BaseImageDecoder.hide(chatButton);
        } else {
            Intrinsics.checkNotNullExpressionValue(chatButton, "chatButton");
            BaseImageDecoder.makeVisible(chatButton);
        }

        AppCompatTextView textView = b.titleText;// audioTitleTextView
        View thumbView = b.thumbnailImage;
        String audioTitle = video.getAudioTitle();
        // The audio views show only for a non-empty title. Otherwise both are set to INVISIBLE
        // (4), which keeps their layout space, unlike GONE.
        if ((audioTitle != null) && (audioTitle.length() > 0)) {
            Intrinsics.checkNotNullExpressionValue(textView, "audioTitleTextView");
            BaseImageDecoder.makeVisible(textView);
            Intrinsics.checkNotNullExpressionValue(thumbView, "audioThumbView");
            BaseImageDecoder.makeVisible(thumbView);
            textView.setText(video.getAudioTitle());
        } else {
            textView.setVisibility(4);
            thumbView.setVisibility(4);
        }
        UiPoster.post(new ActionDispatchLambda(this, video, b, 15));
        Intrinsics.checkNotNullExpressionValue(b.nameText, "otherUserName");
        // Ids 0 to 3 map to the profile, comment, share and options events in
        // DetailItemClickHandler. Each view gets its own instance.
        DetailItemClickHandler callback = new DetailItemClickHandler(this, b, idx, 0);
        b.nameText.setOnClickListener(
                new DebouncedClickListener(callback)
        );

        Intrinsics.checkNotNullExpressionValue(chatButton, "chatButton");
        DetailItemClickHandler callback2 = new DetailItemClickHandler(this, b, idx, 1);
        chatButton.setOnClickListener(
                new DebouncedClickListener(callback2)
        );

        Intrinsics.checkNotNullExpressionValue(b.descriptionText, "shareButton");
        DetailItemClickHandler callback3 = new DetailItemClickHandler(this, b, idx, 2);
        b.descriptionText.setOnClickListener(
                new DebouncedClickListener(callback3)
        );

        Intrinsics.checkNotNullExpressionValue(b.avatarImage, "optionsImageView");
        DetailItemClickHandler callback4 = new DetailItemClickHandler(this, b, idx, 3);
        b.avatarImage.setOnClickListener(
                new DebouncedClickListener(callback4)
        );

        boolean isFollow = video.isFollowing();
        // The label comes from the follow flag at bind time and reads "Unfollow" or "Follow".
        String actionText = isFollow ? "Unfollow" : "Follow";
        AppCompatButton appCompatButton = b.actionButton;// followButton
        appCompatButton.setText(actionText);
        appCompatButton.setOnClickListener(
                new VideoClickListener(video, this, b, idx)
        );

        View playerView = b.playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "playerView");
        // Id 0 runs the same toggle code as the feed holder's id 1.
        PlayerToggleHandler action = new PlayerToggleHandler(b, 0);
        playerView.setOnClickListener(
                new DebouncedClickListener(action)
        );
        UiPoster.post(new HolderActionLambda(this, 26, b));
        UiPoster.post(new VideoDetailsUpdater(this, video, 1));
        UiPoster.post(new VideoDetailsUpdater(this, video, 2));
        String ownerPhoto = video.getOwnerPhoto();

        // The owner photo loader is queued only when a photo URL is present.
        if (ownerPhoto != null) {
            UiPoster.post(new VideoThumbnailLoader(this, b, ownerPhoto, 0));
        }

        // An empty audio thumbnail URL becomes null, so the loader is skipped. For example, ""
        // posts nothing, while any non-empty URL posts kind 1.
        String thumbnailUrl = video.getAudioThumbnailUrl();
        if (thumbnailUrl.length() <= 0) {
            thumbnailUrl = null;
        }
        if (thumbnailUrl != null) {
            UiPoster.post(
                    new VideoThumbnailLoader(this, b, thumbnailUrl, 1)
            );
        }
    }

    /** The comment count on the chat button (written from VideoDetailsUpdater kind 1; the first commit's body is nowhere). */
    public final void showComments(int count) {
        // String.valueOf writes the count as plain digits, so 0 shows "0".
        this.binding.subtitleText.setText(String.valueOf(count));
    }
}
