/*
 * Binds an overlay that nests two other bindings. Child views found by ID are handed to
 * UserProfilesBinding.bind and UserProfilesPanelBinding.bind, and the results are stored alongside
 * two plain views and a Lottie animation. Lookups run in the order first, second, profile block,
 * animation, panel, and the first null one is named in the thrown exception.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import S3.a_2;

public final class ProfileOverlayBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final LottieAnimationView animation;

   @NonNull
   public final View first;

   @NonNull
   public final UserProfilesBinding profileBlock;

   @NonNull
   public final View second;

   @NonNull
   public final UserProfilesPanelBinding panel;

   public ProfileOverlayBinding(@NonNull ConstraintLayout root, @NonNull View first, @NonNull View second, @NonNull UserProfilesBinding profileBlock, @NonNull LottieAnimationView animation, @NonNull UserProfilesPanelBinding panel) {
      this.root = root;
      this.first = first;
      this.second = second;
      this.profileBlock = profileBlock;
      this.animation = animation;
      this.panel = panel;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static ProfileOverlayBinding bind(@NonNull View rootView) {
      int id;
      // first and second are kept as plain Views, so no cast can fail for them.
      View first;
      id = 2131362287;
      first = m2.c_2.b0(rootView, id);
      if (first != null) {
         View second;
         id = 2131362288;
         second = m2.c_2.b0(rootView, id);
         if (second != null) {
            View _tmp;
            id = 2131362682;
            _tmp = m2.c_2.b0(rootView, id);
            if (_tmp != null) {
               // The nested bind runs before the animation lookup and may throw on its own, naming
               // an ID inside this child rather than one of this layout's IDs; it also casts the
               // child to ConstraintLayout.
               UserProfilesBinding profileBlock = UserProfilesBinding.bind(_tmp);
               LottieAnimationView animation;
               id = 2131362723;
               animation = (LottieAnimationView) m2.c_2.b0(rootView, id);
               if (animation != null) {
                  View _tmp_0;
                  id = 2131363103;
                  _tmp_0 = m2.c_2.b0(rootView, id);
                  if (_tmp_0 != null) {
                     // Likewise for the panel: a failure inside UserProfilesPanelBinding.bind
                     // propagates out of this method.
                     UserProfilesPanelBinding panel = UserProfilesPanelBinding.bind(_tmp_0);
                     return new ProfileOverlayBinding((ConstraintLayout) rootView, first, second, profileBlock, animation, panel);
                  }
               }
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
