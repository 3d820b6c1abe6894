/*
 * Binds a search input row under a ConstraintLayout root. bind checks four children in order: a
 * guideline, an edit text, an icon and a divider. It throws a NullPointerException naming the
 * first one missing; otherwise it returns an instance holding only the root, the edit text and the
 * icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.app.ellatro.R;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class SearchInputBinding implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView iconImage;

  public SearchInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText,
      @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.editText = editText;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The guideline here, and the divider further down, must both exist for bind to succeed,
      // although neither is stored.
      id = R.id.centerGuide;
      Guideline centerGuide = (Guideline) ViewFinder.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is fetched as a plain View, so any view class under this ID passes.
      View divider = ViewFinder.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new SearchInputBinding((ConstraintLayout) rootView, editText, iconImage);
    }
    // getResourceName gives the readable name of the ID left in id by the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
