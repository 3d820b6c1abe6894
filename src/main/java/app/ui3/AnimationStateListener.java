/*
 * Bridges Animator events to three callbacks: a start runs onStart and then reports true to
 * inProgressCallback, and an end or a cancel runs onEnd and then reports false. A cancelled flag
 * shared between the callbacks keeps a cancel from producing a second end report.
 */
package app.ui3;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import eg.Intrinsics;

public final class AnimationStateListener implements Animator.AnimatorListener {
   public final Function0 onEnd;
   public final Function1 inProgressCallback;
   public final Function0 onStart;
   /**
    * Set by a cancel and cleared by the next end or start, so only the end that follows a cancel
    * is swallowed.
    */
   private boolean cancelled;

   public AnimationStateListener(Function0 onEnd, Function1 inProgressCallback, Function0 onStart) {
      this.onEnd = onEnd;
      this.inProgressCallback = inProgressCallback;
      this.onStart = onStart;
   }

   /**
    * Animator.cancel() is followed by onAnimationEnd, so the end that follows a cancel is skipped
    * and onEnd and the false report run once.
    */
   public void onAnimationCancel(Animator animation) {
      Intrinsics.E(animation, "animation");
      this.cancelled = true;
      this.onEnd.invoke();
      this.inProgressCallback.invoke(false);
   }

   public void onAnimationEnd(Animator animation) {
      Intrinsics.E(animation, "animation");
      if (this.cancelled) {
         this.cancelled = false;
         return;
      }
      this.onEnd.invoke();
      this.inProgressCallback.invoke(false);
   }

   public void onAnimationRepeat(Animator animation) {
      Intrinsics.E(animation, "animation");
   }

   public void onAnimationStart(Animator animation) {
      Intrinsics.E(animation, "animation");
      // Clearing the flag here means a flag left over from an earlier run cannot swallow this
      // run's end.
      this.cancelled = false;
      this.onStart.invoke();
      this.inProgressCallback.invoke(true);
   }
}
