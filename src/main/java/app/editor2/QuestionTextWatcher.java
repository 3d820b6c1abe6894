/*
 * Keeps a question's text within a line limit through MaxLinesTextWatcher. On every text change it
 * also tells the question view's interaction listener whether any text is present, and the
 * listener sets the done button's alpha from that.
 */
package app.editor2;

import android.widget.EditText;

import androidx.annotation.NonNull;

import appearance.InteractionOnVideoFragment;
import appearance.InteractionReadyListener;
import com.fenriro.sdk.veui.ui.widget.QuestionView;
import app.editor5.MaxLinesTextWatcher;

public final class QuestionTextWatcher extends MaxLinesTextWatcher {
    public final QuestionView questionView;

    public QuestionTextWatcher(@NonNull QuestionView questionView, @NonNull EditText editText, int maxLines) {
        super(editText, maxLines);
        this.questionView = questionView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int beforeCount, int count) {
        super.onTextChanged(charSequence, start, beforeCount, count);
        // Null or empty text counts as no text, so deleting the last character passes false.
        final boolean hasText = charSequence != null && charSequence.length() != 0;
        final InteractionReadyListener listener = questionView.getInteractionListener();
        if (listener != null) {
            ((InteractionOnVideoFragment) listener).updateDoneButtonAlpha(hasText);
        }
    }
}
