/*
 * Binds a LinearLayout-rooted view to three text views. It checks them in the order first, second,
 * third and throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

import androidx.viewbinding.ViewBindings;

/** ViewBinding-compatible binding for three text layout. */
public final class ThreeTextLayout implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView first;
  @NonNull
  public final TextView second;
  @NonNull
  public final TextView third;

  public ThreeTextLayout(@NonNull LinearLayout root, @NonNull TextView first,
      @NonNull TextView second, @NonNull TextView third) {
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @NonNull
  public static ThreeTextLayout bind(@NonNull View root) {
    int i = R.id.first;
    TextView first = ViewBindings.findChildViewById(root, R.id.first);
    if (first != null) {
      i = R.id.second;
      TextView second = ViewBindings.findChildViewById(root, R.id.second);
      if (second != null) {
        i = R.id.text;
        // The third field is filled from the view under R.id.text.
        TextView third = ViewBindings.findChildViewById(root, R.id.text);
        if (third != null) {
          // The root cast to LinearLayout runs only after all three text views are found.
          return new ThreeTextLayout((LinearLayout) root, first, second, third);
        }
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
