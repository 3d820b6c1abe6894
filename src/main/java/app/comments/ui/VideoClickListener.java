/*
 * Handles taps on a video row's like and follow buttons: it updates the views or the item first,
 * then passes the event, the tapped view and the row position to the holder's viewListener.
 */
package app.comments.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.display.AnalyticsClickEvent;
import app.ui.binding.VideoItemBinding;

import com.ellatro.core.data.video.model.VideoItem;

import intrinsics.Intrinsics;

// Click listener for a video item's like (kind 0) and follow (kind 1) buttons
public final class VideoClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDetailHolder holder;
    public final VideoItemBinding binding;
    public final VideoItem video;
    public final int position;

    /**
     * The two constructors differ only in argument order: holder before binding builds a follow
     * listener (kind 1), and binding before holder builds a like listener (kind 0).
     */
    public VideoClickListener(VideoItem item, VideoDetailHolder videoHolder, VideoItemBinding videoBinding, int pos) {
        this.kind = 1;
        this.video = item;
        this.holder = videoHolder;
        this.binding = videoBinding;
        this.position = pos;
    }

    public VideoClickListener(VideoItem item, VideoItemBinding videoBinding, VideoDetailHolder videoHolder, int pos) {
        this.kind = 0;
        this.video = item;
        this.binding = videoBinding;
        this.holder = videoHolder;
        this.position = pos;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        VideoItemBinding binding = this.binding;
        VideoDetailHolder holder = this.holder;
        VideoItem item = this.video;
        Intrinsics.E(item, "$item");

        switch (this.kind) {
            case 0:
                Intrinsics.E(binding, "$this_apply");
                Intrinsics.E(holder, "this$0");

                // The icon is set to the opposite of the item's current liked state, and the burst
                // animation plays only when the icon turns to liked; the item's own liked flag is
                // not changed here.
                if (item.isLikedVideo()) {
                    binding.iconImage.setSelected(false);
                } else {
                    binding.iconImage.setSelected(true);
                    binding.bangView.playAnimation();
                }

                AnalyticsClickEvent likeEvent = AnalyticsClickEvent.LIKE_CLICK;
                AppCompatTextView likesTextView = binding.timeText;
                Intrinsics.D(likesTextView, "likesTextView");
                Integer posId = position;
                holder.viewListener.invoke(likeEvent, likesTextView, posId);
                break;
            case 1:
            // Any kind other than 0 is treated as a follow.
            default:
                Intrinsics.E(holder, "this$0");
                Intrinsics.E(binding, "$this_apply");

                // Unlike the like case, the follow flag is flipped on the item itself before the
                // event is sent, so the listener already sees the new state; for example, a
                // followed author becomes unfollowed.
                boolean newFollowState = !item.isFollowing();
                item.setFollowing(newFollowState);

                AnalyticsClickEvent followEvent = AnalyticsClickEvent.FOLLOW_CLICK;
                AppCompatButton followButton = binding.actionButton;
                Intrinsics.D(followButton, "followButton");
                Integer followPosId = position;
                holder.viewListener.invoke(followEvent, followButton, followPosId);
                break;
        }


    }
}
