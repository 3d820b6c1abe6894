/*
 * Holds typed references to the bottom navigation view and circular progress indicator inside an
 * inflated layout whose root is a ConstraintLayout. bind casts the root first. It then looks up
 * the two children in order and either builds the holder or throws, naming the first id that was
 * not found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for bottom nav progress layout. */
public final class BottomNavProgressLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final BottomNavigationView navigation;
  @NonNull
  public final CircularProgressIndicator progress;

  public BottomNavProgressLayout(@NonNull ConstraintLayout root, @NonNull BottomNavigationView navigation, @NonNull CircularProgressIndicator progress) {
    this.root = root;
    this.navigation = navigation;
    this.progress = progress;
  }

  @NonNull
  public static BottomNavProgressLayout bind(@NonNull View root) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // rather than the missing-view error.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // i always holds the id being searched for. If nav is found but progress is not, i is
    // R.id.progress and the message names that resource.
    int i = R.id.nav;
    BottomNavigationView nav = ViewBindings.findChildViewById(root, R.id.nav);
    if (nav != null) {
      i = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(root, R.id.progress);
      if (progress != null) {
        return new BottomNavProgressLayout(rootLayout, nav, progress);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
