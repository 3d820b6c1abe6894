/*
 * Checks that a ConstraintLayout-rooted layout holds eight required child views, and keeps three
 * of them along with the root. bind resolves each id in a fixed order and casts it, then throws a
 * NullPointerException naming the first missing id. The two labels, the image frame, the switch
 * and the toggle text only gate whether bind succeeds. Callers reach just the input field, the
 * icon and the button.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** Binding for a layout with a text input, an icon, and an action button. */
public final class ReportCollectBlock implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * This field is filled from the submitButton id. It is typed AppCompatButton, so a
     * MaterialButton subclass placed there would still pass the cast.
     */
    public final AppCompatButton actionButton;
    public final AppCompatEditText inputText;
    public final AppCompatImageView iconImage;

    /**
     * The constructor takes inputText and iconImage before actionButton, which is the reverse of
     * the field order. bind follows this parameter order.
     */
    public ReportCollectBlock(
            ConstraintLayout root,
            AppCompatEditText inputText,
            AppCompatImageView iconImage,
            AppCompatButton actionButton
    ) {
        this.root = root;
        this.actionButton = actionButton;
        this.inputText = inputText;
        this.iconImage = iconImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run inputText, label1, label2, image, iconImage, submitButton, switchControl,
     * toggleText. For example, a layout missing both label2 and toggleText fails with a message
     * naming label2.
     */
    public static ReportCollectBlock bind(View rootView) {
        AppCompatEditText inputText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.inputText);

        if (inputText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputText));
        }

        // label1, label2, image, switchControl and toggleText must exist with the cast classes for
        // bind to succeed. None of them is passed to the constructor.
        AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label1);

        if (label1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label1));
        }

        AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label2);

        if (label2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.label2));
        }

        // Under this id the image is a FrameLayout; the icon that is exposed comes from the
        // separate iconImage id.
        FrameLayout image = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.image);

        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
        }

        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);

        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iconImage));
        }

        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.submitButton);

        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.submitButton));
        }

        SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.switchControl);

        if (toggleSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switchControl));
        }

        AppCompatTextView toggleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.toggleText);

        if (toggleText != null) {
            // The root is cast only after all eight checks pass. A non-ConstraintLayout root fails
            // here with ClassCastException.
            return new ReportCollectBlock((ConstraintLayout) rootView, inputText, iconImage, actionButton);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toggleText));
    }
}
