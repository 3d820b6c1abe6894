/*
 * Binds a profile card with the most children of these bindings: five text views, two image views
 * and a ShapeableImageView avatar under a ConstraintLayout root. bind walks eight lookups in a
 * fixed order, each nested inside the previous success, and constructs the binding only at the
 * innermost level. Any null lookup drops out of the nesting to a single throw that names the ID
 * last tried.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import S3.a_2;

public final class ProfileCardBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final ShapeableImageView avatar;

   @NonNull
   public final AppCompatImageView icon1;

   @NonNull
   public final AppCompatImageView icon2;

   @NonNull
   public final AppCompatTextView label1;

   @NonNull
   public final AppCompatTextView label2;

   @NonNull
   public final AppCompatTextView label3;

   /**
    * label4's ID is also used by HeaderBinding for its label3.
    */
   @NonNull
   public final AppCompatTextView label4;

   @NonNull
   public final AppCompatTextView label5;

   /**
    * Argument order mixes labels and icons to match the lookup order in bind, so swapping two
    * arguments of the same type still compiles but wires the wrong views.
    */
   public ProfileCardBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2, @NonNull AppCompatTextView label3, @NonNull AppCompatTextView label4, @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView label5) {
      this.root = root;
      this.label1 = label1;
      this.label2 = label2;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.label3 = label3;
      this.label4 = label4;
      this.avatar = avatar;
      this.label5 = label5;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static ProfileCardBinding bind(@NonNull View rootView) {
      // One shared id variable serves all eight lookups; when control reaches the throw, it holds
      // the ID of the first null result.
      int id;
      AppCompatTextView label1;
      id = 2131362163;
      label1 = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (label1 != null) {
         AppCompatTextView label2;
         id = 2131362187;
         label2 = (AppCompatTextView) m2.c_2.b0(rootView, id);
         if (label2 != null) {
            AppCompatImageView icon1;
            id = 2131362243;
            icon1 = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (icon1 != null) {
               AppCompatImageView icon2;
               id = 2131362686;
               icon2 = (AppCompatImageView) m2.c_2.b0(rootView, id);
               if (icon2 != null) {
                  AppCompatTextView label3;
                  id = 2131362688;
                  label3 = (AppCompatTextView) m2.c_2.b0(rootView, id);
                  if (label3 != null) {
                     AppCompatTextView label4;
                     id = 2131363463;
                     label4 = (AppCompatTextView) m2.c_2.b0(rootView, id);
                     if (label4 != null) {
                        ShapeableImageView avatar;
                        id = 2131363464;
                        avatar = (ShapeableImageView) m2.c_2.b0(rootView, id);
                        if (avatar != null) {
                           AppCompatTextView label5;
                           id = 2131363501;
                           label5 = (AppCompatTextView) m2.c_2.b0(rootView, id);
                           if (label5 != null) {
                              // Reached only when all eight lookups are non-null; the root is cast
                              // to ConstraintLayout here, after the children.
                              return new ProfileCardBinding((ConstraintLayout) rootView, label1, label2, icon1, icon2, label3, label4, avatar, label5);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // E.g. if every view through icon2 is found but label3 is null, id is 2131362688 and the
      // message names that resource.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
