/*
 * Gives typed access to five child views of an inflated layout whose root must be a
 * ConstraintLayout. The static bind method looks up each child by resource id in a fixed order and
 * casts it. It throws on the first child it cannot find, so a binding built by bind holds no null
 * views. The constructor only stores what it is given. Callers pass the inflated root to bind,
 * then read the public fields or call getRoot.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/** Binding for a layout with an action button, an icon, two text views, and an image. */
public final class ButtonImageBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout; getRoot hands it
     * back.
     */
    public final ConstraintLayout root;

    public final MaterialButton actionButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ShapeableImageView avatarImage;

    /**
     * The parameter order differs from the field order, with root in fourth place. titleText and
     * subtitleText share a type, so swapping those two arguments would still compile but would
     * bind the wrong views.
     */
    public ButtonImageBinding(
            AppCompatImageView iconImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            ConstraintLayout root,
            MaterialButton actionButton,
            ShapeableImageView avatarImage
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * ViewBindings.findChildViewById searches the descendants of rootView and returns null when no
     * view has the id. A view found under the id but of another widget class fails its cast with
     * ClassCastException. The message calls getResourceName only on the failure path, which gives
     * the id in package:id/name form.
     */
    public static ButtonImageBinding bind(View rootView) {
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);

        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
        }

        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconView);

        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iconView));
        }

        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
        }

        // The subtitleText field is filled from the captionText id.
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.captionText);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.captionText));
        }

        // The avatarImage field comes from the thumbnailImage id. This last check is reversed so
        // that the success return sits inside the if and the throw follows it.
        ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnailImage);

        if (avatarImage != null) {
            // rootView is cast only after all five children are found. A root of another class
            // therefore fails here with ClassCastException rather than with the
            // NullPointerException used for missing children.
            return new ButtonImageBinding(iconImage, titleText, subtitleText, (ConstraintLayout) rootView, actionButton, avatarImage);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.thumbnailImage));
    }
}
