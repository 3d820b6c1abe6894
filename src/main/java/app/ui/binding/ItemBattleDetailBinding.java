/*
 * Holds the views of one battle detail item under a ConstraintLayout root: a nested
 * ConstraintLayout container, an icon and three text views. bind looks up five children in order
 * and returns a binding only when all of them exist. The first null stops the chain, and the
 * exception names that view's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import S3.a_2;

public final class ItemBattleDetailBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   /**
    * A child layout found by its own ID, distinct from root, which is the view passed to bind.
    */
   @NonNull
   public final ConstraintLayout container;

   @NonNull
   public final TextView firstLabel;

   @NonNull
   public final AppCompatImageView icon;

   @NonNull
   public final AppCompatTextView secondLabel;

   @NonNull
   public final TextView thirdLabel;

   /**
    * Arguments follow the lookup order in bind: firstLabel, container, secondLabel, icon,
    * thirdLabel.
    */
   public ItemBattleDetailBinding(@NonNull ConstraintLayout root, @NonNull TextView firstLabel, @NonNull ConstraintLayout container, @NonNull AppCompatTextView secondLabel, @NonNull AppCompatImageView icon, @NonNull TextView thirdLabel) {
      this.root = root;
      this.firstLabel = firstLabel;
      this.container = container;
      this.secondLabel = secondLabel;
      this.icon = icon;
      this.thirdLabel = thirdLabel;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static ItemBattleDetailBinding bind(@NonNull View rootView) {
      int id;
      TextView firstLabel;
      // Shares its first ID with InfoRowBinding and ScoreRowBinding.
      id = 2131362157;
      firstLabel = (TextView) m2.c_2.b0(rootView, id);
      if (firstLabel != null) {
         ConstraintLayout container;
         id = 2131362567;
         container = (ConstraintLayout) m2.c_2.b0(rootView, id);
         if (container != null) {
            AppCompatTextView secondLabel;
            id = 2131362568;
            secondLabel = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (secondLabel != null) {
               AppCompatImageView icon;
               id = 2131362573;
               icon = (AppCompatImageView) m2.c_2.b0(rootView, id);
               if (icon != null) {
                  TextView thirdLabel;
                  id = 2131362574;
                  thirdLabel = (TextView) m2.c_2.b0(rootView, id);
                  if (thirdLabel != null) {
                     return new ItemBattleDetailBinding((ConstraintLayout) rootView, firstLabel, container, secondLabel, icon, thirdLabel);
                  }
               }
            }
         }
      }
      // id still holds the last ID tried; e.g. container present but secondLabel null gives
      // 2131362568, and getResourceName turns it into the name in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
