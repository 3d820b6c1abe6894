/*
 * Runnable that the timer task posts so its view work runs on the UI thread, either redrawing or
 * reporting the end of the animation.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class ViewUpdateTask implements Runnable {

    // 0 redraws the view, any other value reports the end of the animation
    public final int action;
    public final TimerCounterView view;

    public ViewUpdateTask(TimerCounterView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        if (action == 0) {
            view.invalidate();
        } else {
            // The listener is read when the runnable runs, not when it was posted, and it may be
            // null.
            Animator.AnimatorListener listener = view.animatorListener;
            if (listener != null) {
                listener.onAnimationEnd(new ValueAnimator());
            }
        }
    }
}
