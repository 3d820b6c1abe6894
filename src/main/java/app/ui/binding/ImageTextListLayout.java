/*
 * Binds a ConstraintLayout-rooted list item to an icon, an image and two text views. bind looks up
 * six ids in order, several given as bare numbers, and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for list layout. */
public final class ImageTextListLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;

  public ImageTextListLayout(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle) {
    this.root = root;
    this.icon = icon;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static ImageTextListLayout bind(@NonNull View root) {
    // i starts at the first id, so a failure on the very first lookup is reported as well.
    int i = 2131361880;
    AppCompatImageView icon = ViewBindings.findChildViewById(root, 2131361880);
    if (icon != null) {
      i = 2131361884;
      ImageView image = ViewBindings.findChildViewById(root, 2131361884);
      if (image != null) {
        i = R.id.labelText;
        // The view under R.id.labelText must be an ImageView, or the assignment throws
        // ClassCastException.
        ImageView labelText = ViewBindings.findChildViewById(root, R.id.labelText);
        if (labelText != null) {
          i = 2131363174;
          TextView text = ViewBindings.findChildViewById(root, 2131363174);
          if (text != null) {
            i = 2131363369;
            TextView title = ViewBindings.findChildViewById(root, 2131363369);
            if (title != null) {
              i = 2131363520;
              TextView subtitle = ViewBindings.findChildViewById(root, 2131363520);
              if (subtitle != null) {
                // The title field gets the text view from the fourth lookup and subtitle gets the
                // one from the sixth. The root cast happens only after every lookup succeeds.
                return new ImageTextListLayout((ConstraintLayout) root, icon, image, text, subtitle);
              }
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
