/*
 * Builds quiz UI pieces on demand as a zero-argument Kotlin function, with a kind value choosing
 * what invoke returns. Kind 0 makes the question's line-limit watcher and kind 1 a pre-measured
 * popup window. Kind 2 appends an empty answer to the quiz adapter when allowed, and any other
 * kind builds the AnswerAdapter, which receives kind 2 of this class as its add action. The
 * two-argument constructor always uses kind 1.
 */
package app.editor2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import appearance.AnswerAdapter;
import appearance.QuizParams;
import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.QuizView;
import extensions.QuizFooterKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

public final class QuizFactoryLambda extends Lambda implements Function0 {
    /**
     * Chosen per instance by the constructors and read by invoke to pick which object to build.
     */
    public final int $r8$classId;
    public final Context context;
    public final QuizView quizView;

    public QuizFactoryLambda(Context context, QuizView quizView) {
        super(0);
        this.$r8$classId = 1;
        this.context = context;
        this.quizView = quizView;
    }

    public QuizFactoryLambda(QuizView quizView, Context context, int destination) {
        super(0);
        this.$r8$classId = destination;
        this.quizView = quizView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final Context context = this.context;
        final QuizView quizView = this.quizView;
        final int destination = this.$r8$classId;

        switch (destination) {
            case 0:
                {
                    View editView = quizView.findCachedView(R.id.quizQuestionEditView);
                    int max = context.getResources().getInteger(2131427346);
                    return new QuizQuestionWatcher(quizView, editView, max);
                }

            case 1:
                {
                    PopupWindow pop = new PopupWindow(context);
                    pop.setContentView(QuizFooterKt.getLayoutInflater(context).inflate(2131558637, null, false));
                    pop.setWidth(quizView.getResources().getDimensionPixelSize(2131165547));
                    // -2 is WRAP_CONTENT, so the popup's height follows its content.
                    pop.setHeight(-2);
                    // Measures the content at the popup's exact width with unbounded height, so
                    // its measured height is known before the popup is shown.
                    pop.getContentView().measure(View.MeasureSpec.makeMeasureSpec(pop.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    pop.setAnimationStyle(2132083391);
                    // A fully transparent background, so only the inflated content is visible.
                    pop.setBackgroundDrawable(new ColorDrawable(0));
                    return pop;
                }

            case 2:
                // An answer is added only if the adapter allows it and holds fewer items than the
                // integer limit resource. For example, with a limit of 4 and 4 items, only the
                // validity re-check below runs.
                if (QuizView.quizAdapterOf(quizView).canAddItem() && QuizView.quizAdapterOf(quizView).getItemCount() < quizView.getResources().getInteger(2131427349)) {
                    AnswerAdapter adapter = QuizView.quizAdapterOf(quizView);
                    // Each new answer's id is one more than the counter's last value, so a counter
                    // at 7 yields 8.
                    long newId = ((LongCounter) QuizView.quizIdProviderOf(quizView)).counter.incrementAndGet();
                    String emptyAnswer = context.getString(2132017786);
                    Intrinsics.checkNotNullExpressionValue(emptyAnswer, "context.getString(R.stri\u2026action_quiz_empty_answer)");
                    QuizParams newAnswer = new QuizParams(newId, emptyAnswer, false, true, 4);
                    List list = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "currentList");
                    // A new list with the answer appended is submitted rather than modifying the
                    // current one.
                    adapter.submitList(CollectionsKt.plus((Collection) list, newAnswer));
                }
                // Runs whether or not an answer was added.
                quizView.notifyValidityChanged();
                return Unit.INSTANCE;

            default:
                {
                    int limit = quizView.getResources().getInteger(2131427349);
                    // The adapter gets kind 2 of this class as its add action and QuizSizeLambda
                    // kinds 2 and 3 as two further callbacks.
                    QuizFactoryLambda addAnswer = new QuizFactoryLambda(quizView, context, 2);
                    QuizSizeLambda first = new QuizSizeLambda(quizView, 2);
                    QuizSizeLambda second = new QuizSizeLambda(quizView, 3);
                    return new AnswerAdapter(limit, addAnswer, first, second);
                }
        }
    }
}
