/*
 * Adds a per-frame update callback to the standard Animator start, end, cancel and repeat
 * callbacks.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;

public interface AnimationUpdateListener extends Animator.AnimatorListener {

    void onAnimationUpdate(ValueAnimator animation);
}
