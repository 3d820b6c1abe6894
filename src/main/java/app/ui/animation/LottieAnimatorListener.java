/*
 * Animator listener whose behavior depends on kind. Kinds 0 and 1 react only to the end event by
 * running a supplied action. Other kinds pass fixed messages to Wc.a_2.I with a tag from
 * DecodeUtils.tagOf on start, cancel and end; on end they also hide the player's view and notify
 * its completion callback.
 */
package app.ui.animation;

import android.animation.Animator;

import com.airbnb.lottie.LottieAnimationView;

import app.media2.BaseImageDecoder;

import app.pelrovan.GiftAnimationPlayer;
import app.pelrovan.CompletionCallback;

import app.work3.DecodeUtils;

import eg.c_2;

/**
 * Kinds 0 and 1 treat payload as an kotlin.jvm.functions.Function0 and invoke it only when the animation ends. Any other
 * kind needs an FenlaNexPlayer, logs each event, and cleans up on end. A payload of the wrong
 * type fails with ClassCastException in onAnimationEnd.
 */
public final class LottieAnimatorListener implements Animator.AnimatorListener {
    public final int kind;

    /**
     * Cast only inside the callbacks, never at construction, so the constructor accepts any object
     * whatever the kind.
     */
    public final Object payload;

    public LottieAnimatorListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onAnimationCancel(Animator p0) {
        // Cancel does no cleanup here; Animator follows a cancel with an end event, and the view
        // is hidden in that end callback.
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                c_2.E(p0, "animation");
                Wc.a_2.I(DecodeUtils.tagOf(this), "playing lottie animation onAnimationCancel");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ((kotlin.jvm.functions.Function0)payload).invoke();
                    return;
                }
            case 1:
                {
                    ((kotlin.jvm.functions.Function0)payload).invoke();
                    return;
                }
            default:
                {
                    c_2.E(animation, "animation");
                    Wc.a_2.I(DecodeUtils.tagOf(this), "playing lottie animation onAnimationEnd");
                    // lottieView and callback are read when the animation ends, so values set on
                    // the player during playback are used; each is null-checked on its own.
                    GiftAnimationPlayer player = (GiftAnimationPlayer) payload;
                    LottieAnimationView lottieView = player.lottieView;
                    // Hiding comes before onComplete, so the completion callback runs with the
                    // view already hidden.
                    if (lottieView != null) {
                        BaseImageDecoder.hide(lottieView);
                    }

                    CompletionCallback completionCallback = player.callback;
                    if (completionCallback != null) {
                        completionCallback.onComplete();
                    }

                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator p0) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                // Repeat events for these kinds go through c_2.E but send no message and change no
                // state.
                c_2.E(p0, "animation");
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator p0) {
        switch (kind) {
            case 0:
            case 1:
                break;
            default:
                c_2.E(p0, "animation");
                Wc.a_2.I(DecodeUtils.tagOf(this), "playing lottie animation onAnimationStart");
                break;
        }
    }
}
