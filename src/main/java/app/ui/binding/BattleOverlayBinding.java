/*
 * Collects the four children of a battle overlay: a Lottie animation, a start-animation view, a
 * progress view and a timer view. bind checks them in that order and stops at the first missing
 * one, throwing an exception that names its resource. The root is kept as a plain View and is
 * never cast, so any root type is accepted.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.app.ellatro.features.custom.views.BattleStartAnimationView;
import com.app.ellatro.features.custom.views.ZaltaRexProgressView;
import com.ellatro.customviews.component.ZaltaRexTimerView;

import S3.a_2;

public final class BattleOverlayBinding implements a_2 {
   @NonNull
   public final View rootView;

   @NonNull
   public final LottieAnimationView animation;

   @NonNull
   public final ZaltaRexProgressView progressView;

   @NonNull
   public final BattleStartAnimationView startAnimation;

   @NonNull
   public final ZaltaRexTimerView timerView;

   /**
    * Parameter order differs from field declaration order: startAnimation comes before
    * progressView, matching the lookup order in bind.
    */
   public BattleOverlayBinding(@NonNull View rootView, @NonNull LottieAnimationView animation, @NonNull BattleStartAnimationView startAnimation, @NonNull ZaltaRexProgressView progressView, @NonNull ZaltaRexTimerView timerView) {
      this.rootView = rootView;
      this.animation = animation;
      this.startAnimation = startAnimation;
      this.progressView = progressView;
      this.timerView = timerView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static BattleOverlayBinding bind(@NonNull View rootView) {
      // id tracks the ID being looked up; reaching the throw with the animation and start view
      // present but the progress view null leaves it at 2131362699, which getResourceName turns
      // into the message.
      int id;
      LottieAnimationView animation;
      id = 2131362012;
      animation = (LottieAnimationView) m2.c_2.b0(rootView, id);
      if (animation != null) {
         BattleStartAnimationView startAnimation;
         id = 2131362013;
         startAnimation = (BattleStartAnimationView) m2.c_2.b0(rootView, id);
         if (startAnimation != null) {
            ZaltaRexProgressView progressView;
            id = 2131362699;
            progressView = (ZaltaRexProgressView) m2.c_2.b0(rootView, id);
            if (progressView != null) {
               ZaltaRexTimerView timerView;
               id = 2131362700;
               timerView = (ZaltaRexTimerView) m2.c_2.b0(rootView, id);
               if (timerView != null) {
                  return new BattleOverlayBinding(rootView, animation, startAnimation, progressView, timerView);
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
