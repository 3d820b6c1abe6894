package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import eg.c_2;

import kotlin.jvm.functions.Function0;

/**
 * Minimal form of the first commit's ViewHideAnimatorListener (the full file is in pending/: its (view, step)
 * constructor, kind 0, takes the gift renderer's GiftAnimationStep, which is not in the build). Here the (onEnd, view)
 * constructor, kind 1, that CoinsScreenKt.animateScaleOut uses, with the first-commit lines of that branch; the
 * first-commit file replaces this one when it compiles.
 */
public final class ViewHideAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;

    public final View view;

    public final Function0 onEnd;

    @Override
    public final void onAnimationEnd(Animator animation) {
        c_2.E(animation, "animation");
        super.onAnimationEnd(animation);
        onEnd.invoke();
        view.setVisibility(8);
    }

    public ViewHideAnimatorListener(Function0 onEnd, ConstraintLayout view) {
        super();
        this.kind = 1;
        this.onEnd = onEnd;
        this.view = view;
    }
}
