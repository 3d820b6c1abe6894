/*
 * Binds the five content views of a layout with a ConstraintLayout root. A CardView with the
 * containerCard id must also be present but is not kept. bind resolves the six ids in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. It casts the root
 * only after every lookup has succeeded.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/** Binding for a card with thumbnail, badge, and title information. */
public final class PhotoTitleCardBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * Three fields share the AppCompatTextView type and take their ids by matching name:
     * titleText, subtitleText and detailText.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final ShapeableImageView thumbnailImage;
    public final AppCompatImageView badgeImage;

    /**
     * The parameter order matches the field order. The three text parameters have the same type,
     * so the compiler will not catch a swap.
     */
    public PhotoTitleCardBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView detailText,
            ShapeableImageView thumbnailImage,
            AppCompatImageView badgeImage
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run titleText, subtitleText, containerCard, detailText, thumbnailImage, badgeImage.
     * For example, a layout without detailText and badgeImage fails with a message naming
     * detailText.
     */
    public static PhotoTitleCardBinding bind(View rootView) {
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
        }

        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.subtitleText);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitleText));
        }

        // The card only has to exist and be a CardView. No field stores it.
        CardView containerCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.containerCard);

        if (containerCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.containerCard));
        }

        AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.detailText);

        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.detailText));
        }

        ShapeableImageView thumbnailImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.thumbnailImage);

        if (thumbnailImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.thumbnailImage));
        }

        AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.badgeImage);

        if (badgeImage != null) {
            // The root is cast here, once all six views are found. A root of another class fails
            // with ClassCastException.
            return new PhotoTitleCardBinding((ConstraintLayout) rootView, titleText, subtitleText, detailText, thumbnailImage, badgeImage);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.badgeImage));
    }
}
