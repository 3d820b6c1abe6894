/*
 * Binds a ConstraintLayout-rooted card to an icon, a title and a caption text view. bind checks
 * five ids in order and builds the holder with the icon and title. It then assigns the caption
 * separately, because the constructor does not take it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for card layout. */
public final class TextImageCardLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView title;

  /** The caption, which the settings options sheet reads as its second option. */
  public AppCompatTextView caption;

  /**
   * Leaves caption null. A binding built directly rather than through bind has no caption until
   * one is assigned.
   */
  public TextImageCardLayout(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static TextImageCardLayout bind(@NonNull View root) {
    int i = R.id.cardImageDivider;
    AppCompatTextView cardImageDivider = ViewBindings.findChildViewById(root, R.id.cardImageDivider);
    if (cardImageDivider != null) {
      i = R.id.cardImageDividerWrap;
      FrameLayout cardImageDividerWrap = ViewBindings.findChildViewById(root, R.id.cardImageDividerWrap);
      if (cardImageDividerWrap != null) {
        i = R.id.icon;
        AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
        if (icon != null) {
          // This id is a bare number. If it is missing, the message resolves it to its resource
          // name.
          i = 2131363051;
          AppCompatTextView caption = ViewBindings.findChildViewById(root, 2131363051);
          if (caption != null) {
            i = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(root, R.id.title);
            if (title != null) {
              TextImageCardLayout binding = new TextImageCardLayout((ConstraintLayout) root, icon, title);
              // Must run before the binding is returned, since caption is the only field the
              // constructor does not set.
              binding.caption = caption;
              return binding;
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }


  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
