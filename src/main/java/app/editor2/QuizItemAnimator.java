/*
 * Animates quiz answers as they are added. Each new row starts transparent and shifted up by a
 * dimension resource, then slides down and fades in over 250 ms. The end of that animation reports
 * the add as finished through animateItem. When the finished row is at adapter position 2 and the
 * quiz uses default answers, the quiz popup is shown.
 */
package app.editor2;

import android.animation.ValueAnimator;
import android.view.View;

import app.live.actions.ActionLambda;
import androidx.annotation.NonNull;
import com.fenriro.sdk.veui.ui.widget.QuizView;
import app.ui3.AnimatorsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuizItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
    public final QuizView quizView;

    public QuizItemAnimator(@NonNull QuizView quizView) {
        this.quizView = quizView;
    }

    @Override
    public final boolean animateAdd(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        final float translationY = view.getResources().getDimension(2131165510);
        view.setAlpha(0.0f);
        view.setTranslationY(-1 * translationY);
        final boolean z = false;
        AnimatorsKt.playTogether(new ValueAnimator[]{AnimatorsKt.translateByAnimator(view, translationY), AnimatorsKt.alphaAnimator(view, 1.0f)}, 250L, null, new ActionLambda(this, 27, holder), null, null, 58);
        // Returning false tells RecyclerView there is nothing pending to run later, because the
        // animation is already playing and ends itself through animateItem.
        return z;
    }

    @Override
    public final void onAddFinished(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Only the row at binding position 2 can trigger the popup; finished adds at other
        // positions do nothing here.
        if (viewHolder.getBindingAdapterPosition() == 2) {
            final QuizView quizView = this.quizView;
            if (quizView.getUsesDefaultAnswers()) {
                QuizView.showPopup(quizView);
            }
        }
    }

    /** Kind 27 of ActionLambda, the end of an answer's add animation (written from that caller). */
    public final void animateItem(androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        // dispatchAddFinished must be called once per add so that RecyclerView can release the
        // holder; it is what leads to onAddFinished.
        dispatchAddFinished(holder);
    }
}
