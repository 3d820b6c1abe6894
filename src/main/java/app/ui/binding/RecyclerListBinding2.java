/*
 * Binds a ConstraintLayout root with one required RecyclerView child, casting the root first and
 * throwing with the child's resource name if the list is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import S3.a_2;

public final class RecyclerListBinding2 implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final RecyclerView list;

   public RecyclerListBinding2(@NonNull ConstraintLayout root, @NonNull RecyclerView list) {
      this.root = root;
      this.list = list;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static RecyclerListBinding2 bind(@NonNull View rootView) {
      int id;
      // Cast before the lookup, so a wrong root type raises ClassCastException before the
      // missing-list check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131363070;
      RecyclerView list = (RecyclerView) m2.c_2.b0(rootView, id);
      // With a single lookup, id here is always 2131363070.
      if (list == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      return new RecyclerListBinding2(root, list);
   }
}
