/*
 * Keeps an EditText within maxLines. beforeTextChanged saves a copy of the text, and onTextChanged
 * restores that copy when a change makes the line count go over the limit. The cursor then moves
 * back one place, kept within the restored text. afterTextChanged does nothing.
 */
package app.editor5;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import intrinsics.Intrinsics;

import java.lang.ref.WeakReference;

public class MaxLinesTextWatcher implements TextWatcher {
    public final int maxLines;
    public String previousText;
    /**
     * A weak reference, so the watcher does not keep the EditText alive. Once it is collected,
     * onTextChanged does nothing.
     */
    public final WeakReference<EditText> ownerRef;

    public MaxLinesTextWatcher(EditText editText, int i) {
        Intrinsics.E(editText, "owner");
        this.maxLines = i;
        this.previousText = "";
        this.ownerRef = new WeakReference<>(editText);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = (EditText) this.ownerRef.get();
        if (editText != null && editText.getLineCount() > this.maxLines) {
            // One place back from where the edit left the cursor, then clamped to the range 0 to
            // length. For example, a cursor at 10 with 8 restored characters gives 9, clamped to
            // 8, and a cursor at 0 gives -1, clamped to 0.
            int selectionStart = editText.getSelectionStart() - 1;
            String str = this.previousText;
            Intrinsics.D(str.toCharArray(), "this as java.lang.String).toCharArray()");
            // This setText fires the watcher again. That nested pass changes nothing as long as
            // the saved text fits within maxLines.
            editText.setText(str.toCharArray(), 0, this.previousText.length());
            if (selectionStart >= editText.length()) {
                selectionStart = editText.length();
            }
            if (selectionStart < 0) {
                selectionStart = 0;
            }
            editText.setSelection(selectionStart);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.previousText = String.valueOf(charSequence);
    }
}
