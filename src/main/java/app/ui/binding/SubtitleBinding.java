/*
 * Wraps a single CustomImageSubtitleView as both root and primary view; bind does no child
 * lookups, only a null check and a cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

import S3.a_2;

public final class SubtitleBinding implements a_2 {
   @NonNull
   public final CustomImageSubtitleView rootView;

   @NonNull
   public final CustomImageSubtitleView primary;

   public SubtitleBinding(@NonNull CustomImageSubtitleView rootView, @NonNull CustomImageSubtitleView primary) {
      this.rootView = rootView;
      this.primary = primary;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SubtitleBinding bind(@NonNull View rootView) {
      // This explicit check throws NullPointerException with the message rootView before the cast;
      // any other root type fails the cast with ClassCastException.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      CustomImageSubtitleView primary = (CustomImageSubtitleView) rootView;
      return new SubtitleBinding(primary, primary);
   }
}
