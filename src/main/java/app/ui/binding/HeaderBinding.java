/*
 * Binds a header laid out in a ConstraintLayout: an avatar, three text labels, and one more text
 * view that must exist but is not stored. bind casts the root first, then checks five children in
 * order and throws, naming the first absent one. The same root object fills both root and
 * contentRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import S3.a_2;

public final class HeaderBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   /**
    * Refers to the same object as root, because bind passes the cast root view for both.
    */
   @NonNull
   public final ConstraintLayout contentRoot;

   @NonNull
   public final ShapeableImageView avatar;

   @NonNull
   public final AppCompatTextView label1;

   @NonNull
   public final AppCompatTextView label2;

   @NonNull
   public final AppCompatTextView label3;

   /**
    * Argument order is label1, label2, avatar, label3, which follows the lookup order in bind
    * rather than the field order.
    */
   public HeaderBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentRoot, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2, @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView label3) {
      this.root = root;
      this.contentRoot = contentRoot;
      this.label1 = label1;
      this.label2 = label2;
      this.avatar = avatar;
      this.label3 = label3;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static HeaderBinding bind(@NonNull View rootView) {
      int id;
      ConstraintLayout contentRoot;
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present.
      contentRoot = (ConstraintLayout) rootView;
      id = 2131362618;
      // Required view that the binding checks but does not keep
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) != null) {
         AppCompatTextView label1;
         id = 2131362671;
         label1 = (AppCompatTextView) m2.c_2.b0(rootView, id);
         if (label1 != null) {
            AppCompatTextView label2;
            id = 2131362765;
            label2 = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (label2 != null) {
               ShapeableImageView avatar;
               id = 2131363037;
               avatar = (ShapeableImageView) m2.c_2.b0(rootView, id);
               if (avatar != null) {
                  AppCompatTextView label3;
                  id = 2131363463;
                  label3 = (AppCompatTextView) m2.c_2.b0(rootView, id);
                  if (label3 != null) {
                     return new HeaderBinding(contentRoot, contentRoot, label1, label2, avatar, label3);
                  }
               }
            }
         }
      }
      // id holds whichever lookup failed; e.g. if label2 is null, id is 2131362765 here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
