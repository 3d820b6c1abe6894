/*
 * Holds typed references to the views of a stream pager layout, built by a static bind that looks
 * up each required child of a root view by id in ascending order. The first lookup that returns
 * null ends the scan and raises a NullPointerException naming that id. Otherwise the found views
 * go to the constructor, which stores them in final fields exposed as public members and through
 * getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.ellatro.features.live.streams.presentation.StreamLayerRecyclerView;
import com.ellatro.customviews.heartview.HeartLayout;

/**
 * Every field is final and assigned once in the constructor, and getRoot returns root, which is
 * the ConstraintLayout passed in as rootView.
 */
public final class StreamPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView overlayImage;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final AppCompatTextView refreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ViewPager2 panelLayout;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final AppCompatButton backImage;

  @NonNull
  public final StreamLayerRecyclerView closeImage;

  /**
   * Takes the views without any checks; bind supplies them only after all lookups pass. Several
   * parameters share the AppCompatImageView or AppCompatTextView type, so their order must match
   * bind's call exactly.
   */
  public StreamPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerImage, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatImageView overlayImage, @NonNull HeartLayout heartLayout,
      @NonNull AppCompatTextView refreshLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView messageText, @NonNull ViewPager2 panelLayout,
      @NonNull AppCompatImageView actionImage, @NonNull AppCompatButton backImage,
      @NonNull StreamLayerRecyclerView closeImage) {
    this.root = rootView;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.overlayImage = overlayImage;
    this.heartLayout = heartLayout;
    this.refreshLayout = refreshLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.messageText = messageText;
    this.panelLayout = panelLayout;
    this.actionImage = actionImage;
    this.backImage = backImage;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static StreamPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the missing view. Example: if
    // heartLayout's lookup returns null, id is 2131362606 when the block exits.
    missingId: {
      id = 2131362002;
      AppCompatImageView headerImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = 2131362036;
      ConstraintLayout headerLayout = (ConstraintLayout) m2.c_2.b0(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362572;
      AppCompatImageView overlayImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = 2131362606;
      HeartLayout heartLayout = (HeartLayout) m2.c_2.b0(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = 2131362652;
      // Presence check only: a ConstraintLayout must exist under this id, but it is not stored,
      // and a view of another class here throws ClassCastException from the cast.
      if ((ConstraintLayout) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362654;
      AppCompatTextView refreshLayout = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131362705;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) m2.c_2.b0(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = 2131362996;
      AppCompatTextView messageText = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131363056;
      // A HeartLayout is also required under this id without being kept; only the one found under
      // 2131362606 becomes the heartLayout field.
      if ((HeartLayout) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363076;
      ViewPager2 panelLayout = (ViewPager2) m2.c_2.b0(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131363108;
      AppCompatImageView actionImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = 2131363179;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363238;
      AppCompatButton backImage = (AppCompatButton) m2.c_2.b0(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = 2131363250;
      StreamLayerRecyclerView closeImage = (StreamLayerRecyclerView) m2.c_2.b0(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout passes every child
      // check and then fails with ClassCastException.
      return new StreamPagerBinding((ConstraintLayout) rootView, headerImage, headerLayout,
          overlayImage, heartLayout, refreshLayout, swipeRefreshLayout, messageText, panelLayout,
          actionImage, backImage, closeImage);
    }
    // This runs only after a break. getResourceName converts the failing id to its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
