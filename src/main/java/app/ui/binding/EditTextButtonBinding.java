/*
 * Binds a ConstraintLayout-rooted input layout, keeping an icon, a heading, an edit field, a hint
 * text and a button as fields. bind checks eleven child IDs one after another in the labeled
 * block. The first null result breaks out with id still set to that ID, so the exception message
 * names it. Only after every lookup succeeds is the root cast and the constructor called, so a
 * binding returned by bind never holds a null field.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class EditTextButtonBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Filled from the view under icon_image.
   */
  public final AppCompatImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatEditText inputEditText;

  /**
   * Filled from the hint_text view, not from subtitle_text.
   */
  public final AppCompatTextView subtitleText;

  /**
   * Filled from the view under second_button.
   */
  public final AppCompatButton actionButton;

  public EditTextButtonBinding(ConstraintLayout rootView, AppCompatImageView imageView,
      AppCompatTextView titleText, AppCompatEditText inputEditText, AppCompatTextView subtitleText,
      AppCompatButton actionButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.inputEditText = inputEditText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EditTextButtonBinding bind(View rootView) {
    // Reassigned before each lookup; after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.heading_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The lookups from here on must also find their views for bind to return, although none of
      // them is stored in a field.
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

      id = R.id.second_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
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

      // Maps heading_text to titleText, hint_text to subtitleText and second_button to
      // actionButton; the cast throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new EditTextButtonBinding((ConstraintLayout) rootView, imageView, titleText,
          inputEditText, subtitleText, button);
    }
    // getResourceName gives the full resource name and throws Resources.NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
