/*
 * Binds a layout whose ConstraintLayout root holds one required text view, and throws a
 * NullPointerException with that view's resource name if it is absent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.R;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class SingleTextBinding implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  public SingleTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.textView;
    AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
    // With only one lookup there is no labelled block; a null result goes straight to the
    // exception.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This throws ClassCastException if the root is not a ConstraintLayout.
    return new SingleTextBinding((ConstraintLayout) rootView, textView);
  }
}
