/*
 * Binds an info bar layout under a ConstraintLayout root. bind requires five child views (an
 * image, two texts and two linear layouts) and throws a NullPointerException naming the first one
 * missing. Otherwise it returns an instance that holds them in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.R;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class InfoBarBinding implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final LinearLayout message2;

  public InfoBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull LinearLayout message,
      @NonNull LinearLayout message2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.message = message;
    this.message2 = message2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line1;
      ImageView line1 = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // The root cast happens after line1 is found. With line1 present, a root that is not a
      // ConstraintLayout throws ClassCastException before line2 is checked; a missing line1 is
      // still reported first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.line2;
      TextView line2 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.message;
      LinearLayout message = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The message2 field is filled from the secondMessage ID.
      id = R.id.secondMessage;
      LinearLayout message2 = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      return new InfoBarBinding(layout, line1, line2, line3, message, message2);
    }
    // This is reached only by a break, with id holding the missing view's ID; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
