/*
 * Binds a ConstraintLayout-rooted row made of a label, a seek bar and a value text. bind looks up
 * the three ids in order and casts each. It throws a NullPointerException naming the first one
 * that is absent, and casts the root only after all three are found.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/** Binding for a row with a label, a seek bar, and a value text. */
public final class SeekBarRowBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final AppCompatTextView labelText;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView valueText;

    /**
     * labelText and valueText are both AppCompatTextView, so swapping them in a call compiles but
     * binds the wrong views.
     */
    public SeekBarRowBinding(
            ConstraintLayout root,
            AppCompatTextView labelText,
            AppCompatSeekBar seekBar,
            AppCompatTextView valueText
    ) {
        this.root = root;
        this.labelText = labelText;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The order is labelText, seekBar, valueText. For example, with seekBar and valueText both
     * missing, the message names seekBar.
     */
    public static SeekBarRowBinding bind(View rootView) {
        AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.labelText);

        if (labelText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.labelText));
        }

        AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);

        if (seekBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.seekBar));
        }

        AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.valueText);

        if (valueText != null) {
            // A root that is not a ConstraintLayout fails here with ClassCastException, after
            // every child has been found.
            return new SeekBarRowBinding((ConstraintLayout) rootView, labelText, seekBar, valueText);
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.valueText));
    }
}
