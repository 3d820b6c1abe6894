/*
 * Binds a ConstraintLayout-rooted screen that contains a fragment container and a circular
 * progress indicator, and keeps the indicator as a field. inflate creates the view from
 * progress_layout and passes it straight to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for progress layout. */
public final class ProgressLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final CircularProgressIndicator progress;

  public ProgressLayout(@NonNull ConstraintLayout root, @NonNull CircularProgressIndicator progress) {
    this.root = root;
    this.progress = progress;
  }

  @NonNull
  public static ProgressLayout bind(@NonNull View root) {
    // The container lookup comes first, so a layout lacking both views reports R.id.container.
    int i = R.id.container;
    FragmentContainerView container = ViewBindings.findChildViewById(root, R.id.container);
    if (container != null) {
      i = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(root, R.id.progress);
      if (progress != null) {
        return new ProgressLayout((ConstraintLayout) root, progress);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }

  /** Inflates progress_layout (as LiveMainActivity's `ProgressLayout::inflate` takes it) and binds it. */
  @NonNull
  public static ProgressLayout inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns the layout's root unattached.
    // The caller must add getRoot() to a window or parent, and the root's layout_ attributes get
    // no LayoutParams without a parent.
    return bind(inflater.inflate(R.layout.progress_layout, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
