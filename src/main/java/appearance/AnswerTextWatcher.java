/*
 * Keeps a quiz answer's QuizParams in step with its edit field as the user types. onTextChanged
 * flips the placeholder flag and the delete-icon tint, auto-selects the edited answer once two are
 * filled, and notifies the adapter. afterTextChanged then stores the final text. Android calls
 * onTextChanged before afterTextChanged, so a listener that reads this item's text during
 * onAnswersChanged still sees the value from before the edit.
 */
package appearance;

import com.fenriro.sdk.veui.R;
import app.editor5.MaxLinesTextWatcher;
import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.Iterator;
import java.util.List;

public final class AnswerTextWatcher extends MaxLinesTextWatcher {
    public final AnswerViewHolder holder;
    public final AnswerAdapter adapter;
    public AnswerTextWatcher(AnswerViewHolder holder2, AnswerAdapter adapter2, View answerEditView, int maxLines) {
        super((AppCompatEditText) answerEditView, maxLines);
        Intrinsics.checkNotNullExpressionValue(answerEditView, "answerEditView");
        this.holder = holder2;
        this.adapter = adapter2;
    }
    @Override
    public void afterTextChanged(Editable s) {
        // The item is fetched again on every change rather than held, and a null Editable is
        // stored as an empty string.
        QuizParams quizParams = (QuizParams) this.adapter.t(this.holder.d());
        String text;
        if (s == null || (text = s.toString()) == null) {
            text = "";
        }
        quizParams.text = text;
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        super.onTextChanged(charSequence, start, before, count);
        AnswerViewHolder answerViewHolder;
        List answers;
        // Empty text, including a field cleared by delete, turns the row back into a placeholder.
        // This path never invokes onAnswersChanged.
        if (charSequence == null || charSequence.length() == 0) {
            ((QuizParams) this.holder.adapter.t(this.holder.d())).isPlaceholder = true;
            this.holder.setDeleteIconTint(true);
        } else {
            ((QuizParams) this.adapter.t(this.holder.d())).isPlaceholder = false;
            this.holder.setDeleteIconTint(false);
            // with two filled answers and none selected, the edited one becomes selected
            if (this.adapter.getFilledAnswers().size() == 2 && this.adapter.isSelectionEnabled()) {
                answers = this.adapter.s();
                Intrinsics.checkNotNullExpressionValue(answers, "currentList");
                // The scan covers every item, placeholders included, and does not stop at the
                // first hit; only whether any item is selected matters.
                boolean isAnySelected = false;
                Iterator iterator = answers.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object answer = iterator.next();
                    if (((QuizParams) answer).isSelected) {
                        isAnySelected = true;
                    }
                }
                if (!isAnySelected) {
                    ((QuizParams) this.adapter.t(this.holder.d())).isSelected = true;
                    answerViewHolder = this.holder;
                    ((AppCompatImageView) answerViewHolder.findViewCached(R.id.answerSelectionView)).setActivated(true);
                }
            }
            // Runs for every non-empty change, whether or not a selection was made above.
            this.adapter.onAnswersChanged.invoke();
        }
    }
}
