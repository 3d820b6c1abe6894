/*
 * A no-argument callback that, when invoked, redraws one part of a video row from its VideoItem,
 * chosen by kind. invoke only delegates to update and returns Unit, whatever the kind.
 */
package app.comments.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.VideoItemBinding;

import com.ellatro.core.data.video.model.VideoItem;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Refreshes part of a video item's views: 0 = like state, 1 = comments, otherwise the subtitle
public final class VideoDetailsUpdater extends Lambda implements Function0 {
    public final int kind;
    public final VideoDetailHolder holder;
    public final VideoItem item;

    public VideoDetailsUpdater(VideoDetailHolder videoDetailHolder, VideoItem videoItem, int ordinal) {
        super(0);
        this.kind = ordinal;
        this.holder = videoDetailHolder;
        this.item = videoItem;
    }

    @Override
    public final Object invoke() {
        Unit unitInstance = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                update();
                return unitInstance;
            case 1:
                update();
                return unitInstance;
            default:
                update();
                return unitInstance;
        }

    }

    public final void update() {

        switch (kind) {

            case 0:
                VideoDetailHolder holderLike = this.holder;
                VideoItem itemLike = this.item;

                // The icon's selected flag is set to isLikedVideo, the flag that
                // VideoClickListener leaves unchanged when it flips the icon, so running this
                // after a like tap sets the icon to whatever the item now says.
                boolean isLiked = itemLike.isLikedVideo();
                int likeCount = itemLike.getLikes();

                VideoItemBinding binding1 = holderLike.binding;
                View likeIcon = binding1.iconImage;
                likeIcon.setSelected(isLiked);

                TextView likeTextView = binding1.timeText;

                // A like count of zero or less shows an empty label, as in the comment rows.
                if (likeCount > 0) {
                    String likeCountText = String.valueOf(likeCount);
                    likeTextView.setText(likeCountText);
                } else {
                    likeTextView.setText("");
                }
                break;

            case 1:
                VideoDetailHolder holderComments = this.holder;
                VideoItem itemComments = this.item;
                // Kind 1 passes the item's getComments value to the holder's showComments.
                holderComments.showComments(itemComments.getComments());
                break;

            default:
                // Kind 2 and any other value write the subtitle into authorText.
                String subTitle = this.item.getSubTitle();
                this.holder.binding.authorText.setText(subTitle);
                break;
        }

    }

}
