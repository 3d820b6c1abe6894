/*
 * Binds a layout whose ConstraintLayout root holds an image and two text views, all kept as
 * fields. bind looks them up in the order item_image, item_title_text, item_subtitle_text and
 * stops at the first one missing. It then throws a NullPointerException whose message carries the
 * resource name of that ID.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ImageTwoTextBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass placed under item_image passes the
   * lookup.
   */
  public final ImageView imageView;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public ImageTwoTextBinding(ConstraintLayout rootView, ImageView imageView,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImageTwoTextBinding bind(View rootView) {
    int id;
    // If item_image is missing, the later two IDs are never searched, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.item_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_title_text;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.item_subtitle_text;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ImageTwoTextBinding((ConstraintLayout) rootView, imageView, firstTextView,
          secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
