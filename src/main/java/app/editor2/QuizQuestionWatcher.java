/*
 * Limits the quiz question field's lines through MaxLinesTextWatcher and asks the quiz view to
 * re-check its validity after every text change. The constructor takes a plain View and casts it
 * to AppCompatEditText, so the view passed in must be one.
 */
package app.editor2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.fenriro.sdk.veui.ui.widget.QuizView;
import app.editor5.MaxLinesTextWatcher;
import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestionWatcher extends MaxLinesTextWatcher {
    public final QuizView quizView;

    public QuizQuestionWatcher(@NonNull QuizView quizView, @NonNull View quizQuestionEditView, int maxLines) {
        super(requireEditText(quizQuestionEditView), maxLines);
        this.quizView = quizView;
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int beforeCount, int lengthAfter) {
        super.onTextChanged(charSequence, start, beforeCount, lengthAfter);
        quizView.notifyValidityChanged();
    }

    @NonNull
    private static AppCompatEditText requireEditText(@NonNull View quizQuestionEditView) {
        // A view of another type fails here with ClassCastException, because this helper runs
        // before the superclass constructor.
        AppCompatEditText editText = (AppCompatEditText) quizQuestionEditView;
        Intrinsics.checkNotNullExpressionValue(editText, "quizQuestionEditView");
        return editText;
    }
}
