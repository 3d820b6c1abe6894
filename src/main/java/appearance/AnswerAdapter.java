package appearance;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.fenriro.sdk.veui.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The quiz sticker's answer list (missing from the first commit; written from its callers: QuizFactoryLambda makes it
 * with the answers limit and its add, dismiss and answers-changed callbacks; AnswerViewHolder, AnswerTextWatcher and
 * AnswerClickListener read the answers (s, t), submit a new list (y), select one answer and ask for the filled ones).
 */
public final class AnswerAdapter extends ListAdapter<Object, AnswerViewHolder> {
    public final int answersLimit;
    public final Function0<Unit> addAnswer;
    public final Function0<Unit> dismiss;
    public final Function0<Unit> onAnswersChanged;
    public boolean selectionEnabled = true;

    public AnswerAdapter(int answersLimit, Function0<Unit> addAnswer, Function0<Unit> dismiss, Function0<Unit> onAnswersChanged) {
        super(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return ((QuizParams) oldItem).id == ((QuizParams) newItem).id;
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.answersLimit = answersLimit;
        this.addAnswer = addAnswer;
        this.dismiss = dismiss;
        this.onAnswersChanged = onAnswersChanged;
    }

    /** The current answers. */
    public final List<Object> s() {
        return getCurrentList();
    }

    /** The answer at a position. */
    public final Object t(int position) {
        return getItem(position);
    }

    /** Shows a new list of answers. */
    public final void y(List<?> answers) {
        submitList(new ArrayList<Object>(answers));
    }

    /** QuizView's names: the current answers, a new list shown, and one shown with a call once it is applied. */
    public final List<QuizParams> items() {
        return (List) s();
    }

    public final void setItems(List<?> answers) {
        y(answers);
    }

    public final void submitItems(List<?> answers, Function0<?> commitCallback) {
        submitList(new ArrayList<Object>(answers), commitCallback::invoke);
    }

    public final boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    /** The answers that hold text (not placeholders). */
    public final List<QuizParams> getFilledAnswers() {
        List<QuizParams> filled = new ArrayList<>();
        for (Object answer : getCurrentList()) {
            if (!((QuizParams) answer).isPlaceholder) filled.add((QuizParams) answer);
        }
        return filled;
    }

    /** A new answer may be added only once every shown answer holds text (QuizFactoryLambda kind 2). */
    public final boolean canAddItem() {
        return getFilledAnswers().size() == getCurrentList().size();
    }

    /** Marks the answer at position as the right one and no other (-1: none). */
    public final void selectAnswer(int position) {
        List<Object> answers = getCurrentList();
        for (int i = 0; i < answers.size(); i++) {
            QuizParams answer = (QuizParams) answers.get(i);
            if (answer.isSelected != (i == position)) {
                answer.isSelected = i == position;
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.bnb_editor_interaction_quiz_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {
        holder.bind(getItem(position));
    }
}
