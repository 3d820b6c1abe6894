/*
 * Binds the gifts panel layout. inflate turns fragment_gifts_home into a binding whose three
 * fields point at the root view and its two required children.
 */
package giftsui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.app.ellatro.R;

/** ViewBinding of the gifts panel (fragment_gifts_home): its title, which opens the coin screen, and its tabs' pager. */
public final class GiftsHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager2 viewPager;

  public GiftsHomeBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GiftsHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through. MediaSource passes false and returns getRoot from its own
    // onCreateView.
    View root = inflater.inflate(R.layout.fragment_gifts_home, parent, attachToParent);
    TextView titleText = ViewBindings.findChildViewById(root, R.id.titleText);
    // Each required child is checked at once. A missing one throws with its resource name here, so
    // no binding is built with a null field.
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.titleText));
    }
    ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.viewPager));
    }
    // The cast requires the layout's root to be a LinearLayout. Any other root type throws
    // ClassCastException here.
    return new GiftsHomeBinding((LinearLayout) root, titleText, viewPager);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
