/*
 * Binds a ConstraintLayout-rooted layout holding three text views and a switch. bind resolves the
 * four ids in a fixed order and casts each. It throws a NullPointerException naming the first id
 * it cannot find, and casts the root only after all four are found.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** Binding for a layout with three text views and a switch. */
public final class SwitchTextBinding implements ViewBinding {
    public final ConstraintLayout root;

    /**
     * These fields come from the headerText, summaryText, toggleSwitch and footerText ids, in that
     * order.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView footerText;

    /**
     * Three of the parameters are AppCompatTextView, so a swap among titleText, subtitleText and
     * footerText still compiles.
     */
    public SwitchTextBinding(
            ConstraintLayout root,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            SwitchCompat toggleSwitch,
            AppCompatTextView footerText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggleSwitch = toggleSwitch;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The order is headerText, summaryText, toggleSwitch, footerText. If summaryText and
     * footerText are both missing, the message names summaryText.
     */
    public static SwitchTextBinding bind(View rootView) {
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.headerText);

        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.headerText));
        }

        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.summaryText);

        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.summaryText));
        }

        SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.toggleSwitch);

        if (toggleSwitch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toggleSwitch));
        }

        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.footerText);

        if (footerText != null) {
            // The root is cast here, after all four children are found, so a non-ConstraintLayout
            // root raises ClassCastException.
            return new SwitchTextBinding((ConstraintLayout) rootView, titleText, subtitleText, toggleSwitch, footerText);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.footerText));
    }
}
