/*
 * Binds a ConstraintLayout-rooted layout holding a status image and a Material circular progress
 * indicator, both kept as fields. bind looks up the two IDs in order, and the first one missing is
 * reported through a NullPointerException built from id, which still holds the failed ID after the
 * labeled break.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CircularProgressBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final CircularProgressIndicator progressIndicator;

  public CircularProgressBinding(ConstraintLayout rootView, ImageView imageView,
      CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CircularProgressBinding bind(View rootView) {
    // Holds the ID under lookup so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.status_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a ConstraintLayout.
      return new CircularProgressBinding((ConstraintLayout) rootView, imageView, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
