/*
 * Holds typed references to the views of an action panel whose root is a ConstraintLayout. The
 * static bind method builds the instance once, and the views are then read through public final
 * fields. bind looks up each required child ID in a fixed order and throws a NullPointerException
 * naming the first one that is absent; otherwise it wraps the root and the found views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.ellatro.R;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class ActionPanelBinding implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView titleText;

  public ActionPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the missing view's
    // ID, so the only normal exit is the return inside it. The lookup order decides which ID is
    // reported when several views are missing.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The closeBar view must exist for bind to succeed, but it is not stored in a field.
      id = R.id.closeBar;
      AppCompatImageView closeBar = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (closeBar == null) {
        break missingId;
      }

      // The closeButton field is filled from the closeIcon ID, and titleText below from the
      // panelTitle ID.
      id = R.id.closeIcon;
      AppCompatImageView closeButton =
          (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentText;
      AppCompatTextView contentText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActionPanelBinding((ConstraintLayout) rootView, actionButton, closeButton,
          titleText);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
