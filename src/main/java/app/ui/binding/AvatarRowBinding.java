/*
 * Holds typed references to a row's avatar, icon and label under a ConstraintLayout root. bind
 * looks up the three children in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws, naming the missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import S3.a_2;

public final class AvatarRowBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ShapeableImageView avatar;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView label;

   public AvatarRowBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView avatar,
       @NonNull ImageView icon, @NonNull TextView label) {
      this.root = root;
      this.avatar = avatar;
      this.icon = icon;
      this.label = label;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

   @NonNull
   public static AvatarRowBinding bind(@NonNull View rootView) {
      // id always holds the last ID tried, so a null lookup below is reported by exactly that ID;
      // e.g. avatar found but icon null leaves id at 2131362634.
      int id;
      ShapeableImageView avatar;
      id = 2131362133;
      avatar = (ShapeableImageView) m2.c_2.b0(rootView, id);
      if (avatar != null) {
         ImageView icon;
         id = 2131362634;
         icon = (ImageView) m2.c_2.b0(rootView, id);
         if (icon != null) {
            TextView label;
            id = 2131363255;
            label = (TextView) m2.c_2.b0(rootView, id);
            if (label != null) {
               // The root is cast only after every child is found, so a missing child is reported
               // before a wrong root type could raise ClassCastException.
               return new AvatarRowBinding((ConstraintLayout) rootView, avatar, icon, label);
            }
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
