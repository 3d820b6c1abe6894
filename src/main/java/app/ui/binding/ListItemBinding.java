/*
 * Binds a list item laid out under a ConstraintLayout. The static bind method resolves ten
 * required children, including a RecyclerView for chips and a shapeable thumbnail, in a fixed
 * order. It throws a NullPointerException naming the first absent ID. When all are present it
 * returns an instance whose public final fields expose them, and getRoot hands back the root
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ellatro.R;
import com.google.android.material.imageview.ShapeableImageView;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class ListItemBinding implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headingText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatImageView iconImage1;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatImageView iconImage2;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final RecyclerView chipList;

  /**
   * This field is filled from the listTitle ID rather than a titleText ID.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * This holds the view with the caption ID.
   */
  @NonNull
  public final AppCompatTextView countText2;

  /**
   * This holds the view with the imageView ID.
   */
  @NonNull
  public final ShapeableImageView thumbnailImage;

  public ListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headingText, @NonNull AppCompatTextView messageText,
      @NonNull AppCompatImageView iconImage1, @NonNull AppCompatTextView infoText,
      @NonNull AppCompatImageView iconImage2, @NonNull AppCompatTextView countText,
      @NonNull RecyclerView chipList, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView countText2, @NonNull ShapeableImageView thumbnailImage) {
    this.rootView = rootView;
    this.headingText = headingText;
    this.messageText = messageText;
    this.iconImage1 = iconImage1;
    this.infoText = infoText;
    this.iconImage2 = iconImage2;
    this.countText = countText;
    this.chipList = chipList;
    this.titleText = titleText;
    this.countText2 = countText2;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block leaving id at the missing view's ID, so the lookup
    // order fixes which ID the error reports. For example, with messageText and chipList both
    // absent, messageText is named.
    missingId: {
      id = R.id.headingText;
      AppCompatTextView headingText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.iconImage1;
      AppCompatImageView iconImage1 =
          (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }

      id = R.id.infoText;
      AppCompatTextView infoText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.iconImage2;
      AppCompatImageView iconImage2 =
          (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.countText;
      AppCompatTextView countText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.chipList;
      // The cast throws ClassCastException if a view with this ID exists but is not a
      // RecyclerView; only a null result takes the missing-view path.
      RecyclerView chipList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (chipList == null) {
        break missingId;
      }

      id = R.id.listTitle;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The caption and imageView IDs are also looked up by CardItemBinding2. Here, the views
      // under those IDs feed countText2 and thumbnailImage.
      id = R.id.caption;
      AppCompatTextView countText2 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (countText2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView thumbnailImage =
          (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root cast runs last, so a layout with every child present but a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ListItemBinding((ConstraintLayout) rootView, headingText, messageText, iconImage1,
          infoText, iconImage2, countText, chipList, titleText, countText2, thumbnailImage);
    }
    // This is reached only by a break; getResourceName maps the numeric ID to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
