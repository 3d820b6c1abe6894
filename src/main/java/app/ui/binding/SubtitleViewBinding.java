/*
 * Wraps a layout whose root is itself the custom subtitle view, so bind does no child lookup and
 * both fields refer to the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.ellatro.features.custom.views.CustomImageSubtitleView;

import ui.ViewRootBinding;

public final class SubtitleViewBinding implements ViewRootBinding {
  @NonNull
  public final CustomImageSubtitleView rootView;

  @NonNull
  public final CustomImageSubtitleView subtitleView;

  public SubtitleViewBinding(@NonNull CustomImageSubtitleView rootView,
      @NonNull CustomImageSubtitleView subtitleView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleViewBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with the message rootView, because the NonNull
    // annotation alone does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is any other view type.
    CustomImageSubtitleView subtitleView = (CustomImageSubtitleView) rootView;

    return new SubtitleViewBinding(subtitleView, subtitleView);
  }
}
