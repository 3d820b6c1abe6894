/*
 * Binds a ConstraintLayout that must contain a UserProfilesView; ProfileOverlayBinding builds it
 * from its panel child.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.features.custom.views.UserProfilesView;

import S3.a_2;

public final class UserProfilesPanelBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final UserProfilesView profiles;

   public UserProfilesPanelBinding(@NonNull ConstraintLayout root, @NonNull UserProfilesView profiles) {
      this.root = root;
      this.profiles = profiles;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static UserProfilesPanelBinding bind(@NonNull View rootView) {
      int id;

      // UserProfilesBinding uses this same ID, so both bindings accept a layout with the same
      // required child.
      id = 2131363466;
      UserProfilesView profiles = (UserProfilesView) m2.c_2.b0(rootView, id);
      if (profiles == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // Reached only when the lookup is non-null; a root that is not a ConstraintLayout then fails
      // the cast with ClassCastException.
      return new UserProfilesPanelBinding((ConstraintLayout) rootView, profiles);
   }
}
