/*
 * Zero-argument Kotlin function whose kind value picks its result. Kinds 0 and 1 return a pixel
 * size computed from dimension resources, kind 2 dismisses the quiz popup and kind 3 re-checks the
 * quiz's validity. Any other kind creates a LongCounter seeded with the id of the last answer in
 * the quiz adapter.
 */
package app.editor2;

import android.view.View;

import appearance.QuizParams;
import com.fenriro.sdk.veui.ui.widget.QuizView;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class QuizSizeLambda extends Lambda implements Function0 {
    public final int $r8$classId;
    public final QuizView quizView;

    public QuizSizeLambda(QuizView quizView, int destination) {
        super(0);
        this.$r8$classId = destination;
        this.quizView = quizView;
    }

    public final Integer computeSize() {
        final int destination = this.$r8$classId;
        final View view = this.quizView;
        switch (destination) {
            case 0:
                // Kind 0 takes the difference of two dimensions and doubles it; 40 px and 12 px
                // give 56.
                return (view.getResources().getDimensionPixelSize(2131165543) - view.getResources().getDimensionPixelSize(2131165550)) * 2;
            default:
                {
                    // Every other kind, which means kind 1 here, adds two dimensions; 30 px and 10
                    // px give 40.
                    int dimensionPixelSize = view.getResources().getDimensionPixelSize(2131165544);
                    return view.getResources().getDimensionPixelSize(2131165545) + dimensionPixelSize;
                }
        }
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final QuizView quizView = this.quizView;
        final int destination = this.$r8$classId;
        switch (destination) {
            case 0:
                return computeSize();
            case 1:
                return computeSize();
            case 2:
                switch (destination) {
                    case 2:
                        QuizView.popupOf(quizView).dismiss();
                        break;
                    default:
                        quizView.notifyValidityChanged();
                        break;
                }
                return unit;
            case 3:
                switch (destination) {
                    case 2:
                        QuizView.popupOf(quizView).dismiss();
                        break;
                    default:
                        quizView.notifyValidityChanged();
                        break;
                }
                return unit;
            default:
                {
                    List list = QuizView.quizAdapterOf(quizView).getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "quizAdapter.currentList");
                    QuizParams lastAnswer = (QuizParams) CollectionsKt.lastOrNull(list);
                    // An empty answer list seeds the counter with -1, so the first id handed out
                    // by incrementAndGet is 0.
                    long lastId = lastAnswer != null ? lastAnswer.id : -1L;
                    return new LongCounter(lastId);
                }
        }
    }
}
