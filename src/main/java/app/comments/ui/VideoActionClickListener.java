/*
 * Handles two kinds of tap on a feed video item, and the constructor used decides which. The order
 * (video, binding, holder) sets callbackKind 0 for the like icon, and the order (video, holder,
 * binding) sets 1 for the follow button. Both paths report to VideoFeedHolder's viewListener with
 * the index bound at creation.
 */
package app.comments.ui;

import app.display.AnalyticsClickEvent;

import app.ui.binding.VideoItemBinding;

import android.view.View;

import com.ellatro.core.data.video.model.VideoItem;

import kotlin.jvm.internal.Intrinsics;

public final class VideoActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructor overload: 0 or 1. The default branch is therefore the follow
     * case.
     */
    public final int callbackKind;

    public final VideoItem video;
    public final VideoItemBinding binding;
    public final VideoFeedHolder holder;
    public final int index;

    public VideoActionClickListener(VideoItem video, VideoItemBinding binding, VideoFeedHolder holder, int idx) {
        callbackKind = 0;
        this.video = video;
        this.binding = binding;
        this.holder = holder;
        this.index = idx;
    }

    public VideoActionClickListener(VideoItem video, VideoFeedHolder holder, VideoItemBinding binding, int idx) {
        callbackKind = 1;
        this.video = video;
        this.holder = holder;
        this.binding = binding;
        this.index = idx;
    }

    @Override
    public void onClick(View p0) {
        switch (callbackKind) {
            case 0:
                Intrinsics.checkNotNullParameter(video, "$item");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The icon's selected state is set from the liked flag read at click time, and the
                // flag itself is not changed here. The like animation plays only when going from
                // not liked to liked.
                if (video.isLikedVideo()) {
                    binding.iconImage.setSelected(false);
                } else {
                    binding.iconImage.setSelected(true);
                    binding.bangView.playLikeAnimation();
                }
                holder.viewListener.invoke(
                        AnalyticsClickEvent.LIKE_CLICK,
                        binding.timeText,
                        index
                );
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(video, "$item");
                // The item's follow flag is inverted before the listener runs, so isFollowing()
                // already returns the new value then. For example, true becomes false.
                boolean isFollow = video.isFollowing();
                video.setFollowing(!isFollow);
                holder.viewListener.invoke(
                        AnalyticsClickEvent.FOLLOW_CLICK,
                        binding.actionButton,
                        index
                );
                break;
        }
    }
}
