/*
 * Wraps a single ShapeableImageView as both the root and the primary view, so binding does no
 * child lookups and only checks for null and casts.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import S3.a_2;

public final class AvatarPairBinding implements a_2 {
   @NonNull
   public final ShapeableImageView rootView;

   @NonNull
   public final ShapeableImageView primary;

   public AvatarPairBinding(@NonNull ShapeableImageView rootView, @NonNull ShapeableImageView primary) {
      this.rootView = rootView;
      this.primary = primary;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return rootView;
   }

   @NonNull
   public static AvatarPairBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // A root of any other type fails here with ClassCastException, and the same object is then
      // passed for both constructor arguments.
      ShapeableImageView primary = (ShapeableImageView) rootView;
      return new AvatarPairBinding(primary, primary);
   }
}
