/*
 * Resolves eight required child views of a ConstraintLayout root and builds a binding with nine
 * fields. In that binding, root and containerLayout are the same object. bind checks ids in a
 * fixed order and throws a NullPointerException naming the first missing one. It casts the root
 * partway through, before the last three lookups. contentGroup must exist but is not stored, while
 * the Group stored as groupContainer comes from the imageGroup id.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/** Binding for a layout with text views, an icon, a view group, and a thumbnail. */
public final class GroupedInfoBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView titleText;
    /**
     * This field is filled from the descriptionText id and typed as a plain TextView.
     */
    public final TextView subtitleText;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView iconImage;
    /**
     * This Group comes from the imageGroup id, not from contentGroup. A ConstraintLayout Group
     * sets the visibility of the views it references.
     */
    public final Group groupContainer;
    public final ShapeableImageView thumbnailImage;
    /**
     * bind passes the root layout for this parameter as well, so this field and root always refer
     * to one view when the binding comes from bind.
     */
    public final ConstraintLayout containerLayout;

    /**
     * The parameter order does not match the field order. subtitleText, primaryText and
     * secondaryText are all TextView, so mixing them up compiles without complaint.
     */
    public GroupedInfoBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            TextView subtitleText,
            ImageView iconImage,
            Group groupContainer,
            ConstraintLayout containerLayout,
            ShapeableImageView thumbnailImage,
            TextView primaryText,
            TextView secondaryText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.groupContainer = groupContainer;
        this.containerLayout = containerLayout;
        this.thumbnailImage = thumbnailImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The order is headlineText, descriptionText, contentGroup, itemIcon, imageGroup, then the
     * root cast, then previewImage, topTxt, bottomTxt. The titleText field comes from the
     * headlineText id.
     */
    public static GroupedInfoBinding bind(View rootView) {
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headlineText);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.headlineText));
        }

        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionText);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.descriptionText));
        }

        // This is fetched as a plain View and only needs to be present. It is not passed to the
        // constructor.
        View contentGroup = ViewBindings.findChildViewById(rootView, R.id.contentGroup);

        if (contentGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentGroup));
        }

        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.itemIcon);

        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemIcon));
        }

        Group imageGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.imageGroup);

        if (imageGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageGroup));
        }

        // The cast happens before the last three lookups. A root that is not a ConstraintLayout
        // throws ClassCastException here, even if previewImage, topTxt or bottomTxt are also
        // missing.
        ConstraintLayout layout = (ConstraintLayout) rootView;
        // The thumbnailImage field comes from the previewImage id.
        ShapeableImageView thumbnailImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.previewImage);

        if (thumbnailImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.previewImage));
        }

        // topTxt becomes primaryText and bottomTxt becomes secondaryText in the constructor call.
        TextView topTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.topTxt);

        if (topTxt == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.topTxt));
        }

        TextView bottomTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottomTxt);

        if (bottomTxt != null) {
            // layout is passed twice, as root and as containerLayout.
            return new GroupedInfoBinding(layout, titleText, subtitleText, iconImage, imageGroup, layout, thumbnailImage, topTxt, bottomTxt);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomTxt));
    }
}
