/*
 * Binds a ConstraintLayout whose only required child is a UserProfilesView; ProfileOverlayBinding
 * calls bind on one of its children to build this.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.features.custom.views.UserProfilesView;

import S3.a_2;

public final class UserProfilesBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final UserProfilesView profiles;

   public UserProfilesBinding(@NonNull ConstraintLayout rootView, @NonNull UserProfilesView profiles) {
      this.root = rootView;
      this.profiles = profiles;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static UserProfilesBinding bind(@NonNull View rootView) {
      int id;

      // UserProfilesPanelBinding looks up this same ID for its profiles view.
      id = 2131363466;
      UserProfilesView profiles = (UserProfilesView) m2.c_2.b0(rootView, id);
      if (profiles == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root is cast only after the child check passes, so a missing child is reported first.
      return new UserProfilesBinding((ConstraintLayout) rootView, profiles);
   }
}
