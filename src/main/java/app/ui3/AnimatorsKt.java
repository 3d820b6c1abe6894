/*
 * Builds and starts view animations. playTogether wraps the given animators in one started
 * AnimatorSet, and its AnimationStateListener reports start, end and progress. The other helpers
 * build unstarted animators for alpha fades and vertical translations. All of them share one
 * AccelerateInterpolator, and the alpha helpers use 250 ms. cancelIfRunning stops an animator only
 * while it runs.
 */
package app.ui3;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import eg.Intrinsics;

public abstract class AnimatorsKt {
   public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();

   /**
    * Starts all animators at once with no start delay, and the set's duration and interpolator are
    * applied to its children. For example, defaultsMask 33 (1 plus 32) gives 250 ms and the
    * accelerate interpolator but keeps the callbacks that were passed in. An empty array returns
    * null, and then no callback ever runs.
    */
   public static AnimatorSet playTogether(Animator[] animators, long duration, Function0 onAnimationStart, Function0 onAnimationEnd, Function1 inProgressCallback, OvershootInterpolator interpolator, int defaultsMask) {
      BaseInterpolator effectiveInterpolator = interpolator;
      // Each set bit of defaultsMask replaces the matching argument with its default value.
      if ((defaultsMask & 1) != 0) {
         duration = 250L;
      }

      if ((defaultsMask & 2) != 0) {
         onAnimationStart = EmptyAction.INSTANCE;
      }

      if ((defaultsMask & 4) != 0) {
         onAnimationEnd = EmptyAction.ON_END;
      }

      if ((defaultsMask & 16) != 0) {
         inProgressCallback = BooleanAction.INSTANCE;
      }

      if ((defaultsMask & 32) != 0) {
         effectiveInterpolator = accelerateInterpolator;
      }

      Intrinsics.E(animators, "<this>");
      Intrinsics.E(onAnimationStart, "onAnimationStart");
      Intrinsics.E(onAnimationEnd, "onAnimationEnd");
      Intrinsics.E(inProgressCallback, "animationInProgressCallback");
      Intrinsics.E(effectiveInterpolator, "interpolator");
      AnimatorSet set;
      if (animators.length == 0) {
         set = null;
      } else {
         set = new AnimatorSet();
         set.setDuration(duration);
         set.setStartDelay(0L);
         Animator[] copy = Arrays.copyOf(animators, animators.length);
         set.playTogether(copy);
         set.addListener(new AnimationStateListener(onAnimationEnd, inProgressCallback, onAnimationStart));
         set.setInterpolator(effectiveInterpolator);
         set.start();
      }

      return set;
   }

   /**
    * With a single value, ofFloat animates from the view's alpha at the moment the animator starts
    * to the given alpha.
    */
   public static final ObjectAnimator alphaAnimator(View view, float alpha) {
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{alpha});
      animator.setDuration(250L);
      animator.setInterpolator(accelerateInterpolator);
      return animator;
   }

   /**
    * Unlike alphaAnimator, the start value is fixed, so the fade always begins at from.
    */
   public static final ObjectAnimator alphaAnimatorRange(View view, float from, float to) {
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{from, to});
      animator.setDuration(250L);
      animator.setInterpolator(accelerateInterpolator);
      return animator;
   }

   /**
    * Each element must be a View or the cast throws, and an empty collection yields an empty
    * array. The animators come back unstarted, ready to be passed to playTogether.
    */
   public static final ValueAnimator[] alphaAnimators(Collection views, float alpha) {
      Intrinsics.E(views, "<this>");
      Iterable iterable = (Iterable)views;
      Collection animators = (Collection)(new ArrayList());
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
         View view = (View)next;
         ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{alpha});
         animator.setDuration(250L);
         animator.setInterpolator(accelerateInterpolator);
         animators.add(animator);
      }

      List list = (List)animators;
      Collection result = (Collection)list;
      ValueAnimator[] empty = new ValueAnimator[0];
      return (ValueAnimator[])result.toArray(empty);
   }

   /**
    * The values are copied, so later changes to the caller's array don't reach the animator. No
    * duration is set here.
    */
   public static final ValueAnimator createTranslationAnimator(View view, float[] values) {
      ValueAnimator animator = ValueAnimator.ofFloat(Arrays.copyOf(values, values.length));
      animator.setInterpolator(accelerateInterpolator);
      animator.addUpdateListener(new TranslationUpdateListener(view, 0));
      return animator;
   }

   /**
    * Runs from the current translationY downward by the group's height: translationY 0 and height
    * 400 give 0 to 400.
    */
   public static final ValueAnimator slideInAnimator(ViewGroup group) {
      return createTranslationAnimator(group, new float[]{group.getTranslationY(), group.getTranslationY() + (float)group.getHeight()});
   }

   /**
    * Mirror of slideInAnimator: translationY 0 and height 400 give 0 to -400. A group that has not
    * been laid out yet has height 0, so neither helper moves it.
    */
   public static final ValueAnimator slideOutAnimator(ViewGroup group) {
      return createTranslationAnimator(group, new float[]{group.getTranslationY(), group.getTranslationY() + (float)group.getHeight() * -1.0F});
   }

   /** Cancels a set and the animators it plays (written from its caller, the auto-cut screen's error state). */
   public static final void cancelAll(android.animation.AnimatorSet set) {
      set.cancel();
   }

   /**
    * Acts only while the animator runs. end() jumps it to its final values and notifies end
    * listeners, which for a set built by playTogether runs onEnd and the false progress report.
    */
   public static final void cancelIfRunning(Animator animator) {
      Intrinsics.E(animator, "<this>");
      if (animator.isRunning()) {
         animator.end();
         animator.cancel();
      }

   }

   /**
    * Moves the view from its current translationY by offset; a negative offset moves it up.
    */
   public static final ValueAnimator translateByAnimator(View view, float offset) {
      Intrinsics.E(view, "<this>");
      return createTranslationAnimator(view, new float[]{view.getTranslationY(), view.getTranslationY() + offset});
   }
}
