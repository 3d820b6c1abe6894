/*
 * A no-argument callback that loads imageUrl into one of a video row's two image views, chosen by
 * kind, through BaseItemViewHolder.loadImage with a fallback image for each view. invoke only
 * delegates to load and returns Unit for every kind.
 */
package app.comments.ui;

import com.google.android.material.imageview.ShapeableImageView;

import app.session.ui.BaseItemViewHolder;
import app.ui.binding.VideoItemBinding;

import kotlin.jvm.functions.Function0;

import intrinsics.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Loads a URL into a ShapeableImageView with a default fallback image.
public final class VideoThumbnailLoader extends Lambda implements Function0 {
    public final int kind;
    public final VideoDetailHolder holder;
    public final VideoItemBinding binding;
    public final String imageUrl;

    public VideoThumbnailLoader(VideoDetailHolder videoDetailHolder, VideoItemBinding videoItemBinding, String imageUrl, int ordinal) {
        super(0);
        this.kind = ordinal;
        this.holder = videoDetailHolder;
        this.binding = videoItemBinding;
        this.imageUrl = imageUrl;
    }

    @Override
    public final Object invoke() {
        Unit unitInstance = Unit.INSTANCE;
        switch (this.kind) {

            case 0:
                load();
                return unitInstance;

            default:
                load();
                return unitInstance;
        }
    }

    // Kind 0 fills the other user's profile image, any other kind the audio thumbnail
    public final void load() {
        int ordinal = this.kind;
        VideoDetailHolder videoHolder = this.holder;
        String targetUrl = this.imageUrl;
        VideoItemBinding videoBinding = this.binding;

        switch (ordinal) {
            case 0:
                // coverImage gets the same fallback resource that comment avatars use.
                ShapeableImageView otherUserImage = videoBinding.coverImage;
                Intrinsics.D(otherUserImage, "otherUserProfileImage");
                // Calling getClass makes a null holder fail here with a NullPointerException,
                // before any load starts.
                videoHolder.getClass();
                int fallbackResId = 2131232537;
                BaseItemViewHolder.loadImage(otherUserImage, targetUrl, fallbackResId);
                break;

            default:
                // Any kind other than 0 fills thumbnailImage, with its own fallback resource.
                ShapeableImageView audioThumb = videoBinding.thumbnailImage;
                Intrinsics.D(audioThumb, "audioThumbView");
                videoHolder.getClass();
                int thumbResId = 2131231891;
                BaseItemViewHolder.loadImage(audioThumb, targetUrl, thumbResId);
                break;
        }

    }
}
