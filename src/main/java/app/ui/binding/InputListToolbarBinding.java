/*
 * Binds a layout whose ConstraintLayout root holds a Material text input, a RecyclerView and a
 * Toolbar, each kept as a field. bind looks up input_edit_text, recycler_view and toolbar in that
 * order. The first null result breaks out of the labeled block with id still holding that ID, and
 * the thrown NullPointerException names it.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

public final class InputListToolbarBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final TextInputEditText inputEditText;

  public final RecyclerView recyclerView;

  /**
   * Typed as the androidx appcompat Toolbar, so a framework android.widget.Toolbar under this ID
   * would fail the lookup's cast.
   */
  public final Toolbar toolbar;

  public InputListToolbarBinding(ConstraintLayout rootView, TextInputEditText inputEditText,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static InputListToolbarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.input_edit_text;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast throws ClassCastException
      // for other root types.
      return new InputListToolbarBinding((ConstraintLayout) rootView, inputEditText, recyclerView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
