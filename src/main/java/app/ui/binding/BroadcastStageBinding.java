/*
 * Holds typed references to the views of one broadcast stage layout so callers can reach them
 * without repeated lookups. The static bind method looks up each required child of a given root
 * view by resource id, in a fixed ascending order. It stops with a NullPointerException naming the
 * first id that yields null. When every lookup succeeds, bind passes the found views to the
 * constructor, together with two GroupedInfoBinding objects built from included sub-layouts, and
 * the constructor stores them in final fields. One extra field, badgeContainer, is resolved inside
 * the constructor rather than in bind and takes no part in that check.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ellatro.broadcast.ivs.stage.view.ParticipantListLayout;
import com.ellatro.customviews.heartview.HeartLayout;

/**
 * Implements ViewBinding, so getRoot exposes the top-level ConstraintLayout. Every field is final
 * and set once during construction, so the binding keeps the references it was built with and does
 * not follow views that are later replaced in the tree.
 */
public final class BroadcastStageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final TextView leftPanel;

  @NonNull
  public final TextView topFrame;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout statsLayout;

  @NonNull
  public final FrameLayout cameraIcon;

  @NonNull
  public final AppCompatTextView bottomControls;

  /**
   * Binding object for an included sub-layout, made in bind by GroupedInfoBinding.bind from the
   * view found under its id; overlayInclude is a second object of the same type built the same
   * way.
   */
  @NonNull
  public final GroupedInfoBinding controlsInclude;

  @NonNull
  public final Group badgeImage;

  @NonNull
  public final AppCompatTextView controlsBar;

  @NonNull
  public final AppCompatImageView actionText;

  @NonNull
  public final AppCompatTextView infoGroup;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final RecyclerView heartView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView overlayGroup;

  @NonNull
  public final ImageView countLabel;

  @NonNull
  public final FrameLayout muteIcon;

  @NonNull
  public final TextureView liveText;

  @NonNull
  public final HeartLayout heartLayout;

  @NonNull
  public final LottieAnimationView shareIcon;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatImageView chatList;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final Group hintText;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ParticipantListLayout participantList;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatButton animationView;

  @NonNull
  public final AppCompatTextView videoContainer;

  @NonNull
  public final GroupedInfoBinding overlayInclude;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout closeIcon;

  @NonNull
  public final ShapeableImageView contentLayout;

  @NonNull
  public final AppCompatTextView statusText;

  /** Added: the join-request badge's FrameLayout over the host's photo (BadgeCountUpdater's `badgeContainer`). */
  public final FrameLayout badgeContainer;

  public BroadcastStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull TextView leftPanel,
      @NonNull TextView topFrame, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout statsLayout, @NonNull FrameLayout cameraIcon,
      @NonNull AppCompatTextView bottomControls, @NonNull GroupedInfoBinding controlsInclude,
      @NonNull Group badgeImage, @NonNull AppCompatTextView controlsBar,
      @NonNull AppCompatImageView actionText, @NonNull AppCompatTextView infoGroup,
      @NonNull AppCompatTextView infoText, @NonNull RecyclerView heartView,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView overlayGroup,
      @NonNull ImageView countLabel, @NonNull FrameLayout muteIcon,
      @NonNull TextureView liveText, @NonNull HeartLayout heartLayout,
      @NonNull LottieAnimationView shareIcon, @NonNull AppCompatTextView timerText,
      @NonNull AppCompatImageView chatList, @NonNull AppCompatImageView profileImage,
      @NonNull Group hintText, @NonNull AppCompatImageView thumbnailImage,
      @NonNull ParticipantListLayout participantList, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatButton animationView, @NonNull AppCompatTextView videoContainer,
      @NonNull GroupedInfoBinding overlayInclude, @NonNull ImageView previewImage,
      @NonNull ConstraintLayout closeIcon, @NonNull ShapeableImageView contentLayout,
      @NonNull AppCompatTextView statusText) {
    this.root = rootView;
    // findViewById returns null when no descendant has this id. Unlike the other fields, this one
    // is neither annotated @NonNull nor checked in bind, so it can be null and nothing here throws
    // for it.
    this.badgeContainer = rootView.findViewById(com.app.ellatro.R.id.badgeContainer);
    this.actionButton = actionButton;
    this.leftPanel = leftPanel;
    this.topFrame = topFrame;
    this.infoLayout = infoLayout;
    this.statsLayout = statsLayout;
    this.cameraIcon = cameraIcon;
    this.bottomControls = bottomControls;
    this.controlsInclude = controlsInclude;
    this.badgeImage = badgeImage;
    this.controlsBar = controlsBar;
    this.actionText = actionText;
    this.infoGroup = infoGroup;
    this.infoText = infoText;
    this.heartView = heartView;
    this.nameText = nameText;
    this.overlayGroup = overlayGroup;
    this.countLabel = countLabel;
    this.muteIcon = muteIcon;
    this.liveText = liveText;
    this.heartLayout = heartLayout;
    this.shareIcon = shareIcon;
    this.timerText = timerText;
    this.chatList = chatList;
    this.profileImage = profileImage;
    this.hintText = hintText;
    this.thumbnailImage = thumbnailImage;
    this.participantList = participantList;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.videoContainer = videoContainer;
    this.overlayInclude = overlayInclude;
    this.previewImage = previewImage;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BroadcastStageBinding bind(@NonNull View rootView) {
    int id;
    // The block always ends in a return when it completes, so control reaches the code after it
    // only through a break, that is, only when some lookup gave null.
    missingId: {
      id = 2131361809;
      // The cast happens before the null test. A null result passes any cast, but a view of
      // another class under this id throws ClassCastException here instead of the missing-view
      // exception.
      AppCompatTextView actionButton = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Example: if the first lookup returned a view but this one returned null, the break leaves
      // id at 2131361878 and the exception message names that resource.
      id = 2131361878;
      TextView leftPanel = (TextView) m2.c_2.b0(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131361879;
      TextView topFrame = (TextView) m2.c_2.b0(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131361881;
      LinearLayout infoLayout = (LinearLayout) m2.c_2.b0(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = 2131361885;
      LinearLayout statsLayout = (LinearLayout) m2.c_2.b0(rootView, id);
      if (statsLayout == null) {
        break missingId;
      }

      id = 2131362005;
      FrameLayout cameraIcon = (FrameLayout) m2.c_2.b0(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = 2131362014;
      AppCompatTextView bottomControls = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = 2131362037;
      // The included layout is taken as a plain View and handed to GroupedInfoBinding.bind only
      // after the null check, so that bind is never given null.
      View controlsIncludeView = m2.c_2.b0(rootView, id);
      if (controlsIncludeView == null) {
        break missingId;
      }
      GroupedInfoBinding controlsInclude = GroupedInfoBinding.bind(controlsIncludeView);

      id = 2131362042;
      Group badgeImage = (Group) m2.c_2.b0(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = 2131362095;
      AppCompatTextView controlsBar = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (controlsBar == null) {
        break missingId;
      }

      // Required by the layout but not exposed as a field.
      id = 2131362114;
      if (m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362148;
      AppCompatImageView actionText = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362152;
      AppCompatTextView infoGroup = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = 2131362165;
      AppCompatTextView infoText = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131362167;
      RecyclerView heartView = (RecyclerView) m2.c_2.b0(rootView, id);
      if (heartView == null) {
        break missingId;
      }

      id = 2131362503;
      AppCompatTextView nameText = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131362543;
      AppCompatTextView overlayGroup = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (overlayGroup == null) {
        break missingId;
      }

      id = 2131362566;
      ImageView countLabel = (ImageView) m2.c_2.b0(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = 2131362571;
      FrameLayout muteIcon = (FrameLayout) m2.c_2.b0(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = 2131362575;
      TextureView liveText = (TextureView) m2.c_2.b0(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = 2131362590;
      // The cast makes this presence check also demand the AppCompatTextView type, unlike the
      // untyped check above. The result is dropped once it is known to be non-null.
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362606;
      HeartLayout heartLayout = (HeartLayout) m2.c_2.b0(rootView, id);
      if (heartLayout == null) {
        break missingId;
      }

      id = 2131362688;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362701;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362703;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362704;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131362723;
      LottieAnimationView shareIcon = (LottieAnimationView) m2.c_2.b0(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = 2131362766;
      AppCompatTextView timerText = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = 2131362780;
      AppCompatImageView chatList = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = 2131362933;
      AppCompatImageView profileImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = 2131362934;
      Group hintText = (Group) m2.c_2.b0(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131362935;
      AppCompatImageView thumbnailImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = 2131362976;
      ParticipantListLayout participantList = (ParticipantListLayout) m2.c_2.b0(rootView, id);
      if (participantList == null) {
        break missingId;
      }

      id = 2131363087;
      AppCompatImageView iconImage = (AppCompatImageView) m2.c_2.b0(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363238;
      AppCompatButton animationView = (AppCompatButton) m2.c_2.b0(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363240;
      AppCompatTextView videoContainer = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = 2131363378;
      // Follows the same guarded pattern as the first include. Any exception thrown inside
      // GroupedInfoBinding.bind is not caught here, so it propagates out of this bind unchanged.
      View overlayIncludeView = m2.c_2.b0(rootView, id);
      if (overlayIncludeView == null) {
        break missingId;
      }
      GroupedInfoBinding overlayInclude = GroupedInfoBinding.bind(overlayIncludeView);

      id = 2131363379;
      ImageView previewImage = (ImageView) m2.c_2.b0(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = 2131363460;
      ConstraintLayout closeIcon = (ConstraintLayout) m2.c_2.b0(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131363463;
      if ((AppCompatTextView) m2.c_2.b0(rootView, id) == null) {
        break missingId;
      }

      id = 2131363464;
      ShapeableImageView contentLayout = (ShapeableImageView) m2.c_2.b0(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363511;
      AppCompatTextView statusText = (AppCompatTextView) m2.c_2.b0(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast only now, after every child lookup, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      // The argument order must match the constructor exactly, because many neighbouring
      // parameters share a type such as AppCompatTextView and a swap would still compile.
      return new BroadcastStageBinding((ConstraintLayout) rootView, actionButton, leftPanel,
          topFrame, infoLayout, statsLayout, cameraIcon, bottomControls, controlsInclude,
          badgeImage, controlsBar, actionText, infoGroup, infoText, heartView, nameText,
          overlayGroup, countLabel, muteIcon, liveText, heartLayout, shareIcon, timerText,
          chatList, profileImage, hintText, thumbnailImage, participantList, iconImage,
          animationView, videoContainer, overlayInclude, previewImage, closeIcon, contentLayout,
          statusText);
    }
    // This runs only after a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers get for a layout that lacks a required view, and
    // nothing in bind catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
