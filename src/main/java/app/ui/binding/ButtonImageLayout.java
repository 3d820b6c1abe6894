/*
 * Binds a ConstraintLayout-rooted view to fields for an icon, an image, a button and a text label.
 * bind checks seven ids in a fixed order and records the current one in i. It returns a holder
 * only when every lookup finds a view; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for button layout. */
public final class ButtonImageLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final AppCompatButton button;
  @NonNull
  public final AppCompatTextView label;

  public ButtonImageLayout(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView image, @NonNull AppCompatButton button,
      @NonNull AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.image = image;
    this.button = button;
    this.label = label;
  }

  @NonNull
  public static ButtonImageLayout bind(@NonNull View root) {
    // findChildViewById is generic, so each assignment also casts. A view of the wrong class under
    // an id throws ClassCastException instead of the missing-view error.
    int i = R.id.cardImageDividerWrap;
    FrameLayout cardImageDividerWrap = ViewBindings.findChildViewById(root, R.id.cardImageDividerWrap);
    if (cardImageDividerWrap != null) {
      i = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
      if (icon != null) {
        i = R.id.image;
        AppCompatImageView image = ViewBindings.findChildViewById(root, R.id.image);
        if (image != null) {
          i = 2131362722;
          AppCompatImageView progress = ViewBindings.findChildViewById(root, 2131362722);
          if (progress != null) {
            i = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(root, R.id.button);
            if (button != null) {
              i = R.id.label4;
              // The label field holds the view found under R.id.label4.
              AppCompatTextView label = ViewBindings.findChildViewById(root, R.id.label4);
              if (label != null) {
                i = R.id.label5;
                AppCompatTextView label2 = ViewBindings.findChildViewById(root, R.id.label5);
                if (label2 != null) {
                  // The root is cast to ConstraintLayout only after all seven lookups succeed.
                  return new ButtonImageLayout((ConstraintLayout) root, icon, image, button, label);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id in i into its resource name for the message. For
    // example, it gives the name for R.id.button when that is the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }


  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
