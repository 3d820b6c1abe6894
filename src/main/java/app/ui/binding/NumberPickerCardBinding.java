/*
 * Binds a layout whose ConstraintLayout root holds a card, three NumberPicker widgets, three
 * buttons, two images and four text views, keeping those thirteen as fields. bind checks sixteen
 * child IDs in a fixed sequence inside the labeled block missingId, so three further views must
 * also exist for binding to succeed. Each null lookup breaks out with id still set to the ID just
 * tried, and the code after the block throws a NullPointerException carrying the resource name of
 * that ID. Once every lookup succeeds, the root is cast and all thirteen views are passed to the
 * constructor in field order.
 */
package app.ui.binding;

import com.app.ellatro.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class NumberPickerCardBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  public final AppCompatImageView iconImage;

  public final CardView cardView;

  /**
   * Each of the three pickers has its own ID (first_picker, second_picker, third_picker) and its
   * own field.
   */
  public final NumberPicker firstPicker;

  public final AppCompatImageView overlayImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final NumberPicker secondPicker;

  public final AppCompatButton secondButton;

  public final AppCompatTextView captionText;

  public final AppCompatTextView footerText;

  public final AppCompatButton footerButton;

  public final NumberPicker thirdPicker;

  /**
   * Parameter order follows field order; several parameters share a type (three buttons, three
   * pickers, four text views), so a swapped argument still compiles but binds the wrong view.
   */
  public NumberPickerCardBinding(ConstraintLayout rootView, AppCompatButton actionButton,
      AppCompatImageView iconImage, CardView cardView, NumberPicker firstPicker,
      AppCompatImageView overlayImage, AppCompatTextView titleText, AppCompatTextView subtitleText,
      NumberPicker secondPicker, AppCompatButton secondButton, AppCompatTextView captionText,
      AppCompatTextView footerText, AppCompatButton footerButton, NumberPicker thirdPicker) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.firstPicker = firstPicker;
    this.overlayImage = overlayImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondPicker = secondPicker;
    this.secondButton = secondButton;
    this.captionText = captionText;
    this.footerText = footerText;
    this.footerButton = footerButton;
    this.thirdPicker = thirdPicker;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NumberPickerCardBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the view that could not be
    // found.
    int id;
    missingId: {
      // frame_container is looked up first, so a layout lacking it fails here before any kept view
      // is checked.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.first_picker;
      NumberPicker firstPicker = ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      // heading_text, like frame_container and second_image, must be present for bind to return
      // but goes to no field; titleText comes from title_text instead.
      id = R.id.heading_text;
      AppCompatTextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.overlay_image;
      AppCompatImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.second_picker;
      NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.second_button;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Example: with every view present except footer_button, the first fourteen lookups succeed,
      // id is set to footer_button here, and the message names that ID.
      id = R.id.footer_button;
      AppCompatButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.third_picker;
      NumberPicker thirdPicker = ViewBindings.findChildViewById(rootView, id);
      if (thirdPicker == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NumberPickerCardBinding((ConstraintLayout) rootView, actionButton, iconImage,
          cardView, firstPicker, overlayImage, titleText, subtitleText, secondPicker, secondButton,
          captionText, footerText, footerButton, thirdPicker);
    }
    // Resolves the int ID to its full resource name; a break from any of the sixteen checks lands
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
