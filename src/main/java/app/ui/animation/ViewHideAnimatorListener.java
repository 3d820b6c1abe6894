/*
 * Animator listener that, when an animation ends, sets a view to GONE and runs an end action. The
 * constructor used fixes kind, which only changes the order: kind 0 hides the view before onEnd,
 * and kind 1 runs onEnd first, so onEnd still sees the view in its previous visibility.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import eg.c_2;

import app.pelrovan.GiftAnimationStep;

import kotlin.jvm.functions.Function0;

public final class ViewHideAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;

    public final View view;

    public final Function0 onEnd;

    public ViewHideAnimatorListener(ConstraintLayout view, GiftAnimationStep onEnd) {
        super();
        this.kind = 0;
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int kind = this.kind;
        View view = this.view;
        Function0 onEnd = this.onEnd;
        switch (kind) {
            case 0:
                {
                    c_2.E(animation, "anim");
                    // AnimatorListenerAdapter's onAnimationEnd does nothing, so calling it first
                    // does not change the outcome.
                    super.onAnimationEnd(animation);
                    // 8 is View.GONE, so the view also gives up its layout space, unlike
                    // INVISIBLE.
                    view.setVisibility(8);
                    onEnd.invoke();
                    return;
                }
            default:
                {
                    c_2.E(animation, "animation");
                    super.onAnimationEnd(animation);
                    onEnd.invoke();
                    view.setVisibility(8);
                    return;
                }
        }
    }

    public ViewHideAnimatorListener(Function0 onEnd, ConstraintLayout view) {
        super();
        this.kind = 1;
        this.onEnd = onEnd;
        this.view = view;
    }
}
