/*
 * Checks that a layout with a ConstraintLayout root contains a FragmentContainerView under
 * fragment_container, and keeps only the root.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public FragmentContainerBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentContainerBinding bind(View rootView) {
    // The found view serves only for this null test; a missing container throws a
    // NullPointerException naming the ID, so no binding is made for a layout without it.
    if ((FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_container) == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentContainerBinding((ConstraintLayout) rootView);
  }
}
