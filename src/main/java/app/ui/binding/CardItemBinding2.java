/*
 * Binds a card item laid out under a ConstraintLayout. bind finds a button, a title, a type image,
 * a caption and a shapeable image by ID and throws a NullPointerException naming the first one
 * missing. Otherwise it builds an instance that exposes them as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class CardItemBinding2 implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView typeImage;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The parameters arrive in a different order from the fields (typeImage, titleText, caption,
   * then the root), so callers must follow this signature rather than the field order.
   */
  public CardItemBinding2(@NonNull AppCompatImageView typeImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView caption,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.button = button;
    this.titleText = titleText;
    this.typeImage = typeImage;
    this.caption = caption;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding2 bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's ID, so the checks run, and
    // failures are reported, in the order written.
    missingId: {
      // The button field comes from the primaryButton ID.
      id = R.id.primaryButton;
      MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.typeImage;
      AppCompatImageView typeImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.caption;
      AppCompatTextView caption = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, not lookup order. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new CardItemBinding2(typeImage, titleText, caption, (ConstraintLayout) rootView,
          button, imageView);
    }
    // getResourceName converts the failed numeric ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
