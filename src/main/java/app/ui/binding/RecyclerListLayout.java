/*
 * Binds a ConstraintLayout-rooted view to the EpoxyRecyclerView found under R.id.list.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.app.ellatro.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible recycler list binding. */
public final class RecyclerListLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final EpoxyRecyclerView list;

  public RecyclerListLayout(@NonNull ConstraintLayout root, @NonNull EpoxyRecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @NonNull
  public static RecyclerListLayout bind(@NonNull View root) {
    // With a single required child, no tracking variable is needed and the error always names
    // R.id.list. The root is cast only after the list is found.
    EpoxyRecyclerView list = ViewBindings.findChildViewById(root, R.id.list);
    if (list == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.list));
    }
    return new RecyclerListLayout((ConstraintLayout) root, list);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
