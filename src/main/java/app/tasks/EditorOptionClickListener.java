/*
 * Click listener that forwards to EditorOptionView.onOptionSelected with the option view, label
 * and selected flag captured at construction. The clicked view itself is ignored, so one listener
 * always reports the same selection state.
 */
package app.tasks;

import android.view.View;
import android.widget.TextView;

import com.app.ellatro.features.custom.views.EditorOptionView;

public final class EditorOptionClickListener implements View.OnClickListener {
    public final EditorOptionView optionView;
    public final TextView label;
    public final boolean selected;

    public EditorOptionClickListener(EditorOptionView optionView, TextView label, boolean selected) {
        this.optionView = optionView;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final void onClick(View view) {
        boolean selected = this.selected;
        EditorOptionView.onOptionSelected(optionView, label, selected);
    }
}
