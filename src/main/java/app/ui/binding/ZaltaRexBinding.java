/*
 * Binds a large screen layout under a ConstraintLayout root. The static bind method looks up
 * twenty-six children by ID in a fixed order, stops at the first missing one and throws a
 * NullPointerException with its resource name. Two of the children, actionBar and buttonsBar, are
 * bound through GroupedInfoBinding.bind and stored as nested bindings rather than raw views. Six
 * children must be present but are not kept, so the instance exposes twenty fields besides the
 * root: a list, buttons, texts, image views, a TextureView, a SurfaceView, a Lottie animation and
 * a constraint Group.
 */
package app.ui.binding;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.ellatro.R;
import com.app.ellatro.features.custom.views.BattleStartAnimationView;
import com.app.ellatro.features.custom.views.ZaltaRexProgressView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import ui.ViewRootBinding;
import util.ViewFinder;

public final class ZaltaRexBinding implements ViewRootBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the nested binding produced from the view with the actionBar ID, not the view
   * itself.
   */
  @NonNull
  public final GroupedInfoBinding actionBar;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout sceneContainer;

  @NonNull
  public final TextureView surfaceView1;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final MaterialButton endBattleButton;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * This is a ConstraintLayout Group, which applies visibility to the views it references as a
   * unit; it is looked up under the floatingContent ID.
   */
  @NonNull
  public final Group floatingContent;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView placeholderText;

  @NonNull
  public final SurfaceView surfaceView2;

  /**
   * This holds the nested binding produced from the view with the buttonsBar ID.
   */
  @NonNull
  public final GroupedInfoBinding buttonsBar;

  @NonNull
  public final AppCompatTextView message1;

  @NonNull
  public final AppCompatTextView message2;

  /**
   * message3 and message4 come from the caption and imageView IDs, the same IDs that
   * CardItemBinding2 and ListItemBinding look up.
   */
  @NonNull
  public final AppCompatTextView message3;

  @NonNull
  public final ShapeableImageView message4;

  @NonNull
  public final AppCompatTextView message5;

  /**
   * The parameter order matches the field order, so constructor calls must pass the two nested
   * bindings in the second and sixteenth positions.
   */
  public ZaltaRexBinding(@NonNull ConstraintLayout rootView, @NonNull GroupedInfoBinding actionBar,
      @NonNull AppCompatImageButton closeButton, @NonNull RecyclerView contentList,
      @NonNull MaterialButton primaryButton, @NonNull AppCompatTextView titleText,
      @NonNull FrameLayout sceneContainer, @NonNull TextureView surfaceView1,
      @NonNull AppCompatImageView statusIcon, @NonNull MaterialButton endBattleButton,
      @NonNull LottieAnimationView lottieAnimation, @NonNull Group floatingContent,
      @NonNull AppCompatImageView thumbnailImage, @NonNull AppCompatTextView placeholderText,
      @NonNull SurfaceView surfaceView2, @NonNull GroupedInfoBinding buttonsBar,
      @NonNull AppCompatTextView message1, @NonNull AppCompatTextView message2,
      @NonNull AppCompatTextView message3, @NonNull ShapeableImageView message4,
      @NonNull AppCompatTextView message5) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.closeButton = closeButton;
    this.contentList = contentList;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.sceneContainer = sceneContainer;
    this.surfaceView1 = surfaceView1;
    this.statusIcon = statusIcon;
    this.endBattleButton = endBattleButton;
    this.lottieAnimation = lottieAnimation;
    this.floatingContent = floatingContent;
    this.thumbnailImage = thumbnailImage;
    this.placeholderText = placeholderText;
    this.surfaceView2 = surfaceView2;
    this.buttonsBar = buttonsBar;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.message4 = message4;
    this.message5 = message5;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZaltaRexBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id naming that view, so the error always
    // reports the earliest missing ID in this order. For example, with battleProgress and message5
    // both missing, battleProgress is named.
    missingId: {
      // The battle start animation must exist for bind to succeed, but it is not kept in a field.
      id = R.id.battleStartAnimation;
      BattleStartAnimationView battleStartAnimation =
          (BattleStartAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (battleStartAnimation == null) {
        break missingId;
      }

      id = R.id.actionBar;
      // This view is fetched as a plain View so that it can be handed to GroupedInfoBinding.bind.
      View actionBar = ViewFinder.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs here are checked. If it throws, that
      // exception surfaces instead of a report about a later missing view.
      GroupedInfoBinding binding_actionBar = GroupedInfoBinding.bind(actionBar);

      // This view is checked for presence only; since it is not cast, any view class under this ID
      // is accepted.
      id = R.id.actionBarContent;
      View actionBarContent = ViewFinder.findChildViewById(rootView, id);
      if (actionBarContent == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton =
          (AppCompatImageButton) ViewFinder.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.sceneContainer;
      FrameLayout sceneContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (sceneContainer == null) {
        break missingId;
      }

      // This view is cast to TextureView, while surfaceView2 further down is a SurfaceView. A view
      // of another class under either ID throws ClassCastException.
      id = R.id.surfaceView1;
      TextureView surfaceView1 = (TextureView) ViewFinder.findChildViewById(rootView, id);
      if (surfaceView1 == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.endBattleButton;
      MaterialButton endBattleButton = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (endBattleButton == null) {
        break missingId;
      }

      // battleProgress, and floatingCard, thumbnailImage1 and topContent below, must likewise be
      // present but are not stored.
      id = R.id.battleProgress;
      ZaltaRexProgressView battleProgress =
          (ZaltaRexProgressView) ViewFinder.findChildViewById(rootView, id);
      if (battleProgress == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation =
          (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.floatingCard;
      CardView floatingCard = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (floatingCard == null) {
        break missingId;
      }

      id = R.id.floatingContent;
      Group floatingContent = (Group) ViewFinder.findChildViewById(rootView, id);
      if (floatingContent == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      AppCompatImageView thumbnailImage =
          (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnailImage1;
      ShapeableImageView thumbnailImage1 =
          (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (thumbnailImage1 == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      AppCompatTextView placeholderText =
          (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.surfaceView2;
      SurfaceView surfaceView2 = (SurfaceView) ViewFinder.findChildViewById(rootView, id);
      if (surfaceView2 == null) {
        break missingId;
      }

      id = R.id.topContent;
      ConstraintLayout topContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.buttonsBar;
      View buttonsBar = ViewFinder.findChildViewById(rootView, id);
      if (buttonsBar == null) {
        break missingId;
      }
      // Like actionBar, this view is wrapped by GroupedInfoBinding.bind before the later lookups
      // run, so a throw from that call stops bind here.
      GroupedInfoBinding binding_buttonsBar = GroupedInfoBinding.bind(buttonsBar);

      id = R.id.message1;
      AppCompatTextView message1 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      AppCompatTextView message2 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.caption;
      AppCompatTextView message3 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView message4 = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (message4 == null) {
        break missingId;
      }

      id = R.id.message5;
      AppCompatTextView message5 = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (message5 == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-six lookups succeed, and throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ZaltaRexBinding((ConstraintLayout) rootView, binding_actionBar, closeButton,
          contentList, primaryButton, titleText, sceneContainer, surfaceView1, statusIcon,
          endBattleButton, lottieAnimation, floatingContent, thumbnailImage, placeholderText,
          surfaceView2, binding_buttonsBar, message1, message2, message3, message4, message5);
    }
    // This is reached only by a break; getResourceName converts the ID left in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
