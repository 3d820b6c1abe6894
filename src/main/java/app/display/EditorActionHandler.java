/*
 * Handles editor actions on the message input: for action id 4 it trims the field's text, passes
 * it to the dialog with true and clears the field.
 */
package app.display;

import app.ui.binding.MessageInputBinding;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ellatro.util.MessageInputDialog;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final MessageInputBinding binding;
    public final MessageInputDialog dialog;

    public EditorActionHandler(final MessageInputBinding binding, final MessageInputDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        eg.c_2.E(binding, "$binding");
        eg.c_2.E(dialog, "this$0");
        // Every other action id also returns true, so each action is reported as handled though
        // nothing is sent.
        if (actionId != 4) return true;

        final EditText editText = binding.inputField;

        final String raw = editText.getText().toString();
        // Trim characters <= ' ' from both ends
        int start = 0, end = raw.length() - 1;
        // seek is false while start moves forward and true once end moves back; an empty field
        // gives start 0, end -1 and an empty result.
        boolean seek = false;
        while (start <= end) {
            final boolean order = eg.c_2.G(raw.charAt(!seek ? start : end), 32) <= 0;
            if (!seek) {
                if (!order) seek = true;
                else ++start;
            } else if (!order) {
                break;
            } else {
                --end;
            }
        }
        final String raw2 = raw.subSequence(start, end + 1).toString();

        dialog.submitMessage(raw2, true);
        // Cleared only after the trimmed copy has been submitted.
        editText.setText("");
        return true;
    }
}
