/*
 * Binds a LinearLayout-rooted view to its single TextView under R.id.text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for single text. */
public final class SingleTextLayout implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView text;

  public SingleTextLayout(@NonNull LinearLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static SingleTextLayout bind(@NonNull View root) {
    // If the text view is absent, the error names R.id.text. The root is cast only after the
    // lookup, so a root of another class fails with ClassCastException instead.
    TextView text = ViewBindings.findChildViewById(root, R.id.text);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.text));
    }
    return new SingleTextLayout((LinearLayout) root, text);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
