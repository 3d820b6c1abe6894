/*
 * Binds a video feed item whose root ConstraintLayout holds a player, cover and thumbnail images,
 * an avatar, an action button, a SmallBangView and several text labels. bind looks up fifteen ids
 * in a fixed order inside a labelled block, and the first null result breaks out to one throw that
 * names that id by resource name. When all fifteen are present, thirteen of the found views plus
 * the root go to the constructor. The label text and overlay icon are checked only for presence.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.customviews.smallbang.SmallBangView;

public final class VideoItemBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView authorText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final SmallBangView bangView;
    @NonNull
    public final ShapeableImageView thumbnailImage;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final ShapeableImageView coverImage;
    /**
     * The binding only holds this PlayerView reference; nothing here attaches a player to it.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * All fourteen arguments are stored as given, with no null checks; six parameters share the
     * AppCompatTextView type, so the compiler will not flag text views passed in a different slot.
     */
    public VideoItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull ShapeableImageView thumbnailImage,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView authorText,
            @NonNull AppCompatButton actionButton,
            @NonNull SmallBangView bangView,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView timeText,
            @NonNull AppCompatImageView avatarImage,
            @NonNull AppCompatTextView nameText,
            @NonNull ShapeableImageView coverImage,
            @NonNull PlayerView playerView,
            @NonNull AppCompatTextView descriptionText
    ) {
        this.rootLayout = root;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.authorText = authorText;
        this.actionButton = actionButton;
        this.bangView = bangView;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.playerView = playerView;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static VideoItemBinding bind(@NonNull View rootView) {
        // Holds the id being tried; it is reassigned before every lookup so that, after a break,
        // the throw reports exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.thumbnailImage;
            // Thumbnail and cover are ShapeableImageView while the avatar and icons are
            // AppCompatImageView; each cast must match the layout's declared type or bind fails
            // with ClassCastException.
            ShapeableImageView thumbnailImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnailImage);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.labelText;
            // labelText is required here but not passed to the constructor, so a layout without it
            // cannot bind even though the binding never exposes it.
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelText);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.authorText;
            AppCompatTextView authorText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.authorText);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.detailText;
            AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.detailText);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.actionButton;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.bangView;
            SmallBangView bangView = (SmallBangView) ViewBindings.findChildViewById(rootView, R.id.bangView);
            if (bangView == null) {
                break missingId;
            }

            id = R.id.videoIconImage;
            // The icon is looked up under videoIconImage, not iconImage, so renaming either id in
            // the layout requires changing it here too.
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.videoIconImage);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.timeText;
            AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.timeText);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.avatarImage);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.nameText;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.nameText);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.coverImage);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.playerView;
            // The player view is required like every other child; a layout variant without it
            // fails here rather than binding with a null field.
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.descriptionText);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.overlayIcon;
            // overlayIcon is the last check and, like labelText, is only verified to exist, not
            // stored.
            AppCompatImageView overlayIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.overlayIcon);
            if (overlayIcon == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; the root is cast, not searched, so it
            // must be a ConstraintLayout.
            return new VideoItemBinding((ConstraintLayout) rootView, thumbnailImage, subtitleText, authorText, detailText, actionButton, bangView, iconImage, timeText, avatarImage, nameText, coverImage, playerView, descriptionText);
        }
        // Example: with thumbnailImage through authorText present but detailText absent, the block
        // breaks at the fifth check and this message ends with the detailText resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the root view that bind received, which contains every other view in this
        // binding.
        return rootLayout;
    }
}
