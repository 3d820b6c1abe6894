/*
 * Binds an info row under a ConstraintLayout: two text views and two image views. bind checks them
 * in the order label, icon1, icon2, label2 and builds the binding only when every one is non-null.
 * Otherwise it throws with the resource name of the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import S3.a_2;

public final class InfoRowBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final AppCompatImageView icon1;

   @NonNull
   public final AppCompatImageView icon2;

   @NonNull
   public final AppCompatTextView label2;

   @NonNull
   public final TextView label;

   public InfoRowBinding(@NonNull ConstraintLayout root, @NonNull TextView label, @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2, @NonNull AppCompatTextView label2) {
      this.root = root;
      this.label = label;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.label2 = label2;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static InfoRowBinding bind(@NonNull View rootView) {
      int id;
      TextView label;
      // This ID is also the first one looked up by ItemBattleDetailBinding and ScoreRowBinding.
      id = 2131362157;
      label = (TextView) m2.c_2.b0(rootView, id);
      if (label != null) {
         AppCompatImageView icon1;
         id = 2131362644;
         icon1 = (AppCompatImageView) m2.c_2.b0(rootView, id);
         if (icon1 != null) {
            AppCompatImageView icon2;
            id = 2131363073;
            icon2 = (AppCompatImageView) m2.c_2.b0(rootView, id);
            if (icon2 != null) {
               AppCompatTextView label2;
               id = 2131363380;
               label2 = (AppCompatTextView) m2.c_2.b0(rootView, id);
               if (label2 != null) {
                  // The root cast comes last, so missing children are reported before a wrong root
                  // type would be.
                  return new InfoRowBinding((ConstraintLayout) rootView, label, icon1, icon2, label2);
               }
            }
         }
      }
      // Because id is reassigned before each lookup, the message names the view that failed: a
      // null icon2 leaves id at 2131363073.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
