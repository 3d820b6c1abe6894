/*
 * Binds a title row under a ConstraintLayout root. bind requires a title text, an arrow icon and a
 * description text, and throws a NullPointerException naming the first one absent. Otherwise it
 * returns an instance that holds the two texts.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.R;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class TitleRowBinding implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  public TitleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to its ID, so both the checks and the reported
    // ID follow the written order.
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arrow icon must be present for bind to return, but it is not passed to the
      // constructor.
      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new TitleRowBinding((ConstraintLayout) rootView, titleText, descriptionText);
    }
    // getResourceName turns the numeric ID of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
