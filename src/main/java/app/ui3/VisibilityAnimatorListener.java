/*
 * Animator listener that changes a view's visibility at one point of an animation, chosen by a
 * mode fixed at construction. Only onAnimationStart and onAnimationEnd touch the view; cancel and
 * repeat change nothing in any mode. Android calls onAnimationEnd after onAnimationCancel, so
 * modes 1 and 2 also hide the view when the animation is cancelled.
 */
package app.ui3;

import android.animation.Animator;
import android.view.View;

import eg.Intrinsics;

// Mode 0 and any other mode show the view on start; mode 1 sets it GONE and mode 2 INVISIBLE on end.
public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
   public final int $cubicAnalysis;
   public final View view;

   public VisibilityAnimatorListener(View view, int mode) {
      this.$cubicAnalysis = mode;
      this.view = view;
   }

   public void onAnimationCancel(Animator animator) {
      switch (this.$cubicAnalysis) {
         case 0:
            Intrinsics.E(animator, "animator");
            return;
         case 1:
            Intrinsics.E(animator, "animator");
            return;
         case 2:
            Intrinsics.E(animator, "animator");
            return;
         default:
            Intrinsics.E(animator, "animator");
      }
   }

   /**
    * Hiding at the end lets a fade-out or slide-out be seen to its last frame. GONE also gives up
    * the view's layout space, while INVISIBLE keeps it.
    */
   public void onAnimationEnd(Animator animator) {
      switch (this.$cubicAnalysis) {
         case 0:
            Intrinsics.E(animator, "animator");
            return;
         case 1:
            Intrinsics.E(animator, "animator");
            this.view.setVisibility(8);
            return;
         case 2:
            Intrinsics.E(animator, "animator");
            this.view.setVisibility(4);
            return;
         default:
            Intrinsics.E(animator, "animator");
      }
   }

   public void onAnimationRepeat(Animator animator) {
      switch (this.$cubicAnalysis) {
         case 0:
            Intrinsics.E(animator, "animator");
            return;
         case 1:
            Intrinsics.E(animator, "animator");
            return;
         case 2:
            Intrinsics.E(animator, "animator");
            return;
         default:
            Intrinsics.E(animator, "animator");
      }
   }

   /**
    * Showing the view at the start makes it visible before the first frame, so an animation that
    * begins from hidden is seen the whole way; a view that is already visible stays as it is.
    */
   public void onAnimationStart(Animator animator) {
      switch (this.$cubicAnalysis) {
         case 0:
            Intrinsics.E(animator, "animator");
            this.view.setVisibility(0);
            return;
         case 1:
            Intrinsics.E(animator, "animator");
            return;
         case 2:
            Intrinsics.E(animator, "animator");
            return;
         default:
            Intrinsics.E(animator, "animator");
            this.view.setVisibility(0);
      }
   }
}
