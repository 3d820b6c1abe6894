/*
 * Binds six child views of a ConstraintLayout-rooted layout, using the same lookup-then-throw
 * pattern. Each id is resolved in a fixed order, and the first one that is absent ends bind with a
 * NullPointerException naming that id. Unlike the similar single-item binding, the icon is typed
 * as a plain ImageView. The layout must also contain a topImageView, which bind requires but the
 * binding does not expose. The root is cast to ConstraintLayout only once every child has been
 * found.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/** Binding for a layout with an action button, an icon, two text views, and an image. */
public final class ButtonImageListBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton actionButton;
    /**
     * Because this is a plain ImageView, the iconView id may hold any ImageView subclass, such as
     * AppCompatImageView, without the cast failing.
     */
    public final ImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ShapeableImageView avatarImage;

    /**
     * Here root comes first and the remaining parameters follow the field order. bind passes them
     * in exactly this order.
     */
    public ButtonImageListBinding(
            ConstraintLayout root,
            MaterialButton actionButton,
            ImageView iconView,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            ShapeableImageView avatarImage
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in the order actionButton, iconView, titleText, topImageView, captionText,
     * thumbnailImage. For example, if both titleText and captionText are missing, the message
     * names titleText and captionText is never looked up.
     */
    public static ButtonImageListBinding bind(View rootView) {
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);

        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
        }

        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconView);

        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iconView));
        }

        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
        }

        // This view only has to exist and be an AppCompatImageView. After the check the local is
        // dropped, so no field refers to it.
        AppCompatImageView topImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.topImageView);

        if (topImageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.topImageView));
        }

        // The subtitleText field is filled from the captionText id.
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.captionText);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captionText));
        }

        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnailImage);

        if (avatarImage != null) {
            // A root that is not a ConstraintLayout fails here with ClassCastException, after all
            // child checks have passed.
            return new ButtonImageListBinding((ConstraintLayout) rootView, actionButton, iconView, titleText, subtitleText, avatarImage);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.thumbnailImage));
    }
}
