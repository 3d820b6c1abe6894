/*
 * Binds a ConstraintLayout root with one required image view under main_image, kept as imageView;
 * bind throws a NullPointerException naming that ID when the view is absent.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ImageOnlyBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public ImageOnlyBinding(ConstraintLayout rootView, AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImageOnlyBinding bind(View rootView) {
    int id;
    // A labeled block holding a single lookup: break skips the return and leaves id set for the
    // error message.
    missingId: {
      id = R.id.main_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast raises ClassCastException when the root is some other view type.
      return new ImageOnlyBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
