/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes five of its child views as
 * final fields. The static bind checks nine child IDs in a fixed order inside the labeled block
 * missingId. The first lookup that returns null breaks out of the block, and because id still
 * holds that ID, the thrown NullPointerException names exactly the view that was not found. When
 * every lookup succeeds, the root is cast and passed with the kept views to the constructor, and
 * getRoot later hands back that same root.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ButtonsTextBinding implements ViewBinding {

  /**
   * The same object bind searched, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  public final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public ButtonsTextBinding(ConstraintLayout rootView, AppCompatImageView imageView,
      AppCompatButton firstButton, AppCompatButton secondButton, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  /**
   * Satisfies ViewBinding by returning the root stored by the constructor.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  public static ButtonsTextBinding bind(View rootView) {
    // Set just before each lookup so that, after a break, it still holds the ID of the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.frame_container;
      // Every lookup in the block is required: a null at any step skips all later lookups and
      // jumps straight to the throw after the block.
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.first_button;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.alternate_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The view found under caption_text becomes firstTextView and the one under footer_text
      // becomes secondTextView; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ButtonsTextBinding((ConstraintLayout) rootView, imageView, firstButton,
          secondButton, secondTextView, thirdTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
