/*
 * Verifies that a ConstraintLayout-rooted row holds five required children, and keeps only the
 * icon and the switch. bind checks each id in a fixed order and casts it. It throws a
 * NullPointerException naming the first one that is absent, and casts the root last.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** Binding for a row with an icon and a switch. */
public final class SwitchRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView iconImage;
    public final SwitchCompat switchControl;

    /**
     * iconImage and switchControl are passed in the same order as they are declared.
     */
    public SwitchRowBinding(
            ConstraintLayout root,
            AppCompatImageView iconImage,
            SwitchCompat switchControl
    ) {
        this.root = root;
        this.iconImage = iconImage;
        this.switchControl = switchControl;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run label2, image, iconImage, switchControl, toggleText. For example, a row missing
     * both image and toggleText fails with a message naming image.
     */
    public static SwitchRowBinding bind(View rootView) {
        // label2 and the image FrameLayout only need to exist with these classes for bind to
        // continue. Neither is stored.
        AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label2);

        if (label2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label2));
        }

        FrameLayout image = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.image);

        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
        }

        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);

        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iconImage));
        }

        SwitchCompat switchControl = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchControl);

        if (switchControl == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switchControl));
        }

        // toggleText is required for the success path but is not passed to the constructor.
        AppCompatTextView toggleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toggleText);

        if (toggleText != null) {
            // A root of any class other than ConstraintLayout fails here with ClassCastException.
            return new SwitchRowBinding((ConstraintLayout) rootView, iconImage, switchControl);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toggleText));
    }
}
