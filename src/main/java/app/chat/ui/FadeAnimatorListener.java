/*
 * Hides a view when an animation on it ends, choosing the kind of hiding from a mode fixed at
 * construction.
 */
package app.chat.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final View target;

    public FadeAnimatorListener(View view, int i) {
        this.mode = i;
        this.target = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Modes 0 and 1 set View.GONE (8), dropping the view from layout; any other mode sets
        // View.INVISIBLE (4), which keeps its space.
        switch (this.mode) {
            case 0:
                this.target.setVisibility(8);
                return;
            case 1:
                this.target.setVisibility(8);
                return;
            default:
                this.target.setVisibility(4);
                return;
        }
    }
}
