/*
 * Binds a layout with a ConstraintLayout root holding a Material button, an image and two text
 * views, all kept as fields. bind looks up button, image_view, first_text_view and
 * second_text_view in that order and stores each under the matching field. The first ID that finds
 * no view is named in a NullPointerException, and later IDs are not searched.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonTextPairBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final ImageView imageView;

  /**
   * Typed as TextView, so any TextView subclass in the layout satisfies the lookup.
   */
  public final TextView firstTextView;

  public final TextView secondTextView;

  public MaterialButtonTextPairBinding(ConstraintLayout rootView,
      MaterialButton button, ImageView imageView, TextView firstTextView, TextView secondTextView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MaterialButtonTextPairBinding bind(View rootView) {
    // Holds the ID of the current lookup; the throw after the block reads it to name the missing
    // view.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // All four views are non-null here; a root that is not a ConstraintLayout makes the cast
      // throw ClassCastException.
      return new MaterialButtonTextPairBinding((ConstraintLayout) rootView, button, imageView,
          firstTextView, secondTextView);
    }
    // getResourceName converts the int ID into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
