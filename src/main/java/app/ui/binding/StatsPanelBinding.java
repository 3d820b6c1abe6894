/*
 * Binds a stats panel under a ConstraintLayout: a title and a subtitle text view plus four image
 * views. bind checks seven children in order, including one image view that must be present but is
 * not kept, and builds the binding only after the last check succeeds. The first null result ends
 * the chain, and the exception names its resource.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import S3.a_2;

public final class StatsPanelBinding implements a_2 {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatImageView icon1;

   @NonNull
   public final AppCompatImageView icon2;

   @NonNull
   public final AppCompatImageView icon3;

   @NonNull
   public final AppCompatImageView icon4;

   @NonNull
   public final AppCompatTextView subtitleLabel;

   @NonNull
   public final AppCompatTextView titleLabel;

   /**
    * Order is title, subtitle, then icons one to four, matching the lookup order in bind with the
    * unkept view skipped.
    */
   public StatsPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleLabel,
       @NonNull AppCompatTextView subtitleLabel, @NonNull AppCompatImageView icon1,
       @NonNull AppCompatImageView icon2, @NonNull AppCompatImageView icon3,
       @NonNull AppCompatImageView icon4) {
      this.rootView = rootView;
      this.titleLabel = titleLabel;
      this.subtitleLabel = subtitleLabel;
      this.icon1 = icon1;
      this.icon2 = icon2;
      this.icon3 = icon3;
      this.icon4 = icon4;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static StatsPanelBinding bind(@NonNull View rootView) {
      // Each lookup reassigns id first, so the throw below always reports the view that was
      // missing.
      int id;
      id = 2131361965;
      AppCompatTextView titleLabel = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (titleLabel != null) {
         id = 2131361966;
         // Required view that the binding checks but does not keep
         if ((AppCompatImageView) m2.c_2.b0(rootView, id) != null) {
            // Reached only if the unkept image view exists; removing it from the layout makes bind
            // fail with ID 2131361966 even though no field needs it.
            id = 2131361969;
            AppCompatTextView subtitleLabel = (AppCompatTextView) m2.c_2.b0(rootView, id);
            if (subtitleLabel != null) {
               id = 2131362029;
               AppCompatImageView icon1 = (AppCompatImageView) m2.c_2.b0(rootView, id);
               if (icon1 != null) {
                  id = 2131362291;
                  AppCompatImageView icon2 = (AppCompatImageView) m2.c_2.b0(rootView, id);
                  if (icon2 != null) {
                     id = 2131363007;
                     AppCompatImageView icon3 = (AppCompatImageView) m2.c_2.b0(rootView, id);
                     if (icon3 != null) {
                        id = 2131363166;
                        AppCompatImageView icon4 = (AppCompatImageView) m2.c_2.b0(rootView, id);
                        if (icon4 != null) {
                           return new StatsPanelBinding((ConstraintLayout) rootView, titleLabel, subtitleLabel, icon1, icon2, icon3, icon4);
                        }
                     }
                  }
               }
            }
         }
      }
      // E.g. icon3 null after the earlier five checks pass leaves id at 2131363007.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
