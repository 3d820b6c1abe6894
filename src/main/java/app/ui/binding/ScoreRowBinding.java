/*
 * Binds a row under a ConstraintLayout with a label, an icon and a caption, looked up in that
 * order. bind returns only when all three exist and otherwise throws, naming the first missing
 * one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import S3.a_2;

public final class ScoreRowBinding implements a_2 {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final TextView caption;

   @NonNull
   public final ImageView icon;

   @NonNull
   public final TextView label;

   /**
    * The constructor takes label before caption, the reverse of the field order.
    */
   public ScoreRowBinding(@NonNull ConstraintLayout root, @NonNull TextView label, @NonNull ImageView icon, @NonNull TextView caption) {
      this.root = root;
      this.label = label;
      this.icon = icon;
      this.caption = caption;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static ScoreRowBinding bind(@NonNull View rootView) {
      int id;
      TextView label;
      // Same first ID as InfoRowBinding and ItemBattleDetailBinding.
      id = 2131362157;
      label = (TextView) m2.c_2.b0(rootView, id);
      if (label != null) {
         ImageView icon;
         id = 2131362663;
         icon = (ImageView) m2.c_2.b0(rootView, id);
         if (icon != null) {
            TextView caption;
            id = 2131363029;
            caption = (TextView) m2.c_2.b0(rootView, id);
            if (caption != null) {
               return new ScoreRowBinding((ConstraintLayout) rootView, label, icon, caption);
            }
         }
      }
      // E.g. label and icon found but caption null leaves id at 2131363029, the ID named in the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
