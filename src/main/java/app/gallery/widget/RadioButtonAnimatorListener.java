/*
 * Animator listener tied to a RadioButtonWithNumber that clears the button's animating flag when
 * an animation ends. Both variant branches behave the same in every callback: each one throws if
 * the animator is null, and only onAnimationEnd changes any state. Start, repeat and cancel leave
 * the flag alone, and a cancelled animation still reaches false because Android's Animator calls
 * onAnimationEnd after onAnimationCancel.
 */
package app.gallery.widget;

import android.animation.Animator;

import com.fenriro.sdk.gallery.ui.widget.RadioButtonWithNumber;

import kotlin.jvm.internal.Intrinsics;

public final class RadioButtonAnimatorListener implements Animator.AnimatorListener {

    public final RadioButtonWithNumber button;
    /**
     * Picks a branch in each callback, but the branches are identical, so any int value gives the
     * same behaviour.
     */
    public final int variant;

    public RadioButtonAnimatorListener(RadioButtonWithNumber button, int i) {
        this.variant = i;
        this.button = button;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // This is the only place the listener writes to the button, so the flag stays true
                // through the start, every repeat and any cancellation until the animation ends.
                this.button.animating = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                this.button.animating = false;
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }
}
