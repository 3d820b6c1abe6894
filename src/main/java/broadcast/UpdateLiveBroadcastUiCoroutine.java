/*
 * Switches the live stage between its on-air and off-air layouts, according to the enabled flag of
 * a Toggled result. The on-air path hides the progress indicator and the badgeImage group, and
 * reveals the heart layout, gift panel and user details. It also launches LiveButtonGroupUpdater
 * and loads the display name and photo. The off-air path stops the broadcast and reverses those
 * views. The event handler launches this for every Toggled result, before its own enabled-only
 * set-up.
 */
package broadcast;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.media2.BaseImageDecoder;
import app.result.ApiResult;
import app.result.Toggled;
import app.auth.SessionState;
import app.ui.binding.BroadcastStageBinding;
import com.app.ellatro.features.live.LiveMainActivity;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;
import com.bumptech.glide.Glide;
import com.ellatro.core.data.auth.model.UserData;
import com.ellatro.customviews.heartview.HeartLayout;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateLiveBroadcastUiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveBroadcastFragment fragment;
   /**
    * Must be a Toggled, because invokeSuspend casts it without a check.
    */
   public final ApiResult viewModelState;

   public UpdateLiveBroadcastUiCoroutine(LiveBroadcastFragment fragment, ApiResult viewModelState, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.viewModelState = viewModelState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateLiveBroadcastUiCoroutine(this.fragment, this.viewModelState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy synchronously. Nothing here suspends, so Unit is returned.
      UpdateLiveBroadcastUiCoroutine coroutine = (UpdateLiveBroadcastUiCoroutine) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean enabled = ((Toggled) viewModelState).enabled;
      Lazy viewModelDelegate = this.fragment.viewModelDelegate;
      BroadcastStageBinding binding = (BroadcastStageBinding) this.fragment.getBinding();
      View infoText = binding.infoText;
      AppCompatImageView avatarImage = binding.actionText;
      ConstraintLayout userDetailsContainer = binding.closeIcon;
      Group brodCastGroup = binding.badgeImage;
      if (enabled) {
         FragmentActivity activity = this.fragment.getActivity();
         LiveMainActivity liveActivity = activity instanceof LiveMainActivity ? (LiveMainActivity) activity : null;
         if (liveActivity != null) {
            liveActivity.setProgressVisible(false);
         }

         // The badgeImage group is hidden here and made visible again on the disabled path.
         BaseImageDecoder.hide(brodCastGroup);
         HeartLayout heartView = binding.heartLayout;
         BaseImageDecoder.makeVisible(heartView);
         // Launched in the fragment's lifecycle scope, not the view's, so it is cancelled when the
         // fragment is destroyed rather than when its view is.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveButtonGroupUpdater(binding, null));
         UserData sessionUser = ((SessionState) this.fragment.getLiveViewModel().getSessionManager().state.getValue()).profile;
         String photoUrl = "";
         String fullName;
         // A missing profile and a null full name both leave an empty name in videoContainer.
         if (sessionUser == null || (fullName = sessionUser.getFullName()) == null) {
            fullName = "";
         }

         binding.videoContainer.setText(fullName);
         BaseImageDecoder.fadeInView(userDetailsContainer);
         FrameLayout giftPanel = ((BroadcastStageBinding) this.fragment.getBinding()).muteIcon;
         BaseImageDecoder.makeVisible(giftPanel);

         try {
            // A non-empty ownerId takes the photo from the fragment arguments. Otherwise the
            // session user's photo is used, and photoUrl stays an empty string when there is no
            // user or no photo.
            if (((LiveBroadcastFragmentArgs) viewModelDelegate.getValue()).ownerId.length() > 0) {
               photoUrl = ((LiveBroadcastFragmentArgs) viewModelDelegate.getValue()).ownerPhoto;
            } else {
               UserData user = this.fragment.getLiveViewModel().getSessionManager().getCurrentUser();
               if (user != null) {
                  String photo = user.getPhoto();
                  if (photo != null) {
                     photoUrl = photo;
                  }
               }
            }

            // Placeholder and error use the same drawable, so an empty URL and a failed load look
            // the same.
            Glide.with(binding.getRoot().getContext()).load(photoUrl).placeholder(2131232537).error(2131232537).into(binding.profileImage);
         } catch (Exception e) {
            e.printStackTrace();
         }

         avatarImage.setImageResource(2131231644);
         // 0 is View.VISIBLE.
         infoText.setVisibility(0);
      } else {
         // 4 is View.INVISIBLE, which keeps the view's space in the layout.
         infoText.setVisibility(4);
         FrameLayout giftPanel = ((BroadcastStageBinding) this.fragment.getBinding()).muteIcon;
         BaseImageDecoder.hide(giftPanel);
         // The broadcast is stopped here; the remaining steps only restore the off-air layout and
         // hide the progress indicator.
         this.fragment.stopBroadcast();
         FragmentActivity activity = this.fragment.getActivity();
         LiveMainActivity liveActivity = activity instanceof LiveMainActivity ? (LiveMainActivity) activity : null;
         if (liveActivity != null) {
            liveActivity.setProgressVisible(false);
         }

         Group onLiveButtonGroup = binding.hintText;
         BaseImageDecoder.hide(onLiveButtonGroup);
         BaseImageDecoder.makeVisible(brodCastGroup);
         RecyclerView commentsListView = binding.heartView;
         // The comments list and user details fade out, mirroring the fade-in of
         // userDetailsContainer on the enabled path.
         BaseImageDecoder.fadeOutView(commentsListView);
         BaseImageDecoder.fadeOutView(userDetailsContainer);
         avatarImage.setImageResource(2131231465);
      }

      return Unit.INSTANCE;
   }
}
