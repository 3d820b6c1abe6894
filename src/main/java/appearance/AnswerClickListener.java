/*
 * Handles the two clicks on a quiz answer row. AnswerViewHolder.bind creates index 0 for the
 * selection icon, which asks AnswerAdapter.selectAnswer to select the row. It creates index 1 for
 * the delete icon, which either drops the answer from the adapter's list or empties it back into a
 * placeholder. Both paths do nothing when the captured QuizParams is a placeholder. Deleting an
 * answer that was selected then passes the selection to the first filled, unselected answer found
 * in the list.
 */
package appearance;

import com.fenriro.sdk.veui.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.List;

public final class AnswerClickListener
        extends Lambda
        implements Function1 {
    public final QuizParams answer;
    public final AnswerAdapter adapter;
    public final AnswerViewHolder holder;
    /**
     * Picks the behaviour in onClick: 0 selects, and any other value deletes. invoke forwards to
     * onClick for every value.
     */
    public final int index;
    public AnswerClickListener(QuizParams answer, AnswerAdapter adapter, AnswerViewHolder holder, int index) {
        super(1);
        this.index = index;
        this.answer = answer;
        this.adapter = adapter;
        this.holder = holder;
    }
    public final void onClick(View param) {
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "it");
                if (!this.answer.isPlaceholder) {
                    this.adapter.selectAnswer(this.holder.d());
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(param, "it");
                if (!this.answer.isPlaceholder) {
                    int size = this.adapter.s().size();
                    int answersLimit = this.adapter.answersLimit;
                    // the answer is removed while more than two exist, otherwise only its text is cleared
                    if (size > 2 && this.adapter.getFilledAnswers().size() < answersLimit) {
                        // Removal also needs fewer filled answers than answersLimit. With three
                        // rows all filled and a limit of 3, the else branch empties the text
                        // instead. With three rows, two filled and a limit of 4, this branch runs.
                        int position = this.holder.d();
                        if (this.adapter.s().size() > 2 && this.adapter.getFilledAnswers().size() < answersLimit) {
                            List list = this.adapter.s();
                            Intrinsics.checkNotNullExpressionValue(list, "currentList");
                            // CollectionsKt.minus builds a new list without the first occurrence
                            // of the item and leaves the s() list unchanged. That new list is what
                            // y receives.
                            this.adapter.y(CollectionsKt.minus((Iterable) list, this.adapter.t(position)));
                        }
                    } else {
                        ((AppCompatEditText) this.holder.findViewCached(R.id.answerEditView)).setText("");
                        // The row stays in the list but is marked as a placeholder with an
                        // inactive delete tint, so the selection search below skips it.
                        int position = this.holder.d();
                        ((QuizParams) this.holder.adapter.t(position)).isPlaceholder = true;
                        this.holder.setDeleteIconTint(true);
                    }
                    // isSelected is read from the answer captured at bind time, not re-read from
                    // the list.
                    if (this.answer.isSelected) {
                        // the selection moves to the first filled answer that is not selected
                        List list = this.adapter.s();
                        Intrinsics.checkNotNullExpressionValue(list, "currentList");
                        // This stays -1 when no row is both filled and unselected, and -1 is then
                        // passed to selectAnswer unchanged.
                        int firstUnselected = -1;
                        int i = 0;
                        for (QuizParams item : (List<QuizParams>) list) {
                            if (!item.isPlaceholder && !item.isSelected) {
                                firstUnselected = i;
                                break;
                            }
                            i++;
                        }
                        this.adapter.selectAnswer(firstUnselected);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object param) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
            default:
                this.onClick((View)param);
                return unit;
        }
    }
}
