/*
 * Binds a ConstraintLayout-rooted row to one image view and one text view after checking three ids
 * in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for row image/text layout. */
public final class ImageTextRowLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView text;

  public ImageTextRowLayout(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ImageTextRowLayout bind(@NonNull View root) {
    int i = R.id.info;
    ImageView info = ViewBindings.findChildViewById(root, R.id.info);
    if (info != null) {
      i = 2131362636;
      ImageView labelText = ViewBindings.findChildViewById(root, 2131362636);
      if (labelText != null) {
        // The root is cast between the second and third lookups. A root of another class that has
        // the first two children therefore throws ClassCastException before the text lookup runs.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        i = 2131363141;
        TextView text = ViewBindings.findChildViewById(root, 2131363141);
        if (text != null) {
          // The image field holds the view found under R.id.info.
          return new ImageTextRowLayout(rootLayout, info, text);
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
