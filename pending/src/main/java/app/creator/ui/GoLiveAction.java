package app.creator.ui;

import android.os.Bundle;
import android.view.SurfaceHolder;

import app.ui.fragment.PostFragmentBase;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.ellatro.core.data.config.model.LiveConfig;

public final class GoLiveAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
   public final CreateVideoFragment fragment;
   public final LiveConfig config;

   public GoLiveAction(CreateVideoFragment fragment, LiveConfig liveConfig, og.e_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.config = liveConfig;
   }

   @Override
   public final og.e_2 create(Object value, og.e_2 completion) {
      return new GoLiveAction(this.fragment, this.config, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      GoLiveAction action = (GoLiveAction) this.create((Nh.D_2) scope, (og.e_2) completion);
      kg.w_2 unit = kg.w_2.a;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      pg.a_2 suspended = pg.a_2.COROUTINE_SUSPENDED;
      s.a_2.e0(result);
      // Going live needs a creator profile plus either the live flag or strictly more followers
      // than the minimum. With a minimum of 100, exactly 100 followers and live disabled, this
      // branch is not taken.
      if (this.fragment.getViewModel().getProfile().isCreator()
         && (this.config.getLiveEnabled() || this.fragment.getViewModel().getProfile().getFollowerCount() > this.config.getMinimumFollowerCount())) {
         // Pause playback and detach the preview surface before leaving the recorder
         CreateVideoViewModel model = this.fragment.getViewModel();
         app.navigation2.C_2 sdkManager = model.sdkManager;
         ((v9.h_2) sdkManager.c).V.playbackPause();
         v9.h_2 sdk = (v9.h_2) sdkManager.c;
         SurfaceHolder holder = sdk.R;
         app.camera2.F_2 surfaceCallback = sdk.x;
         // The callback is detached before it is called directly, so the holder stops sending it
         // surface events. R may be null when it is passed on.
         if (holder != null) {
            holder.removeCallback(surfaceCallback);
         }
         surfaceCallback.surfaceDestroyed(sdk.R);
         q9.a_2 cameraThread = ((v9.h_2) sdkManager.c).U;
         r9.k_2 cameraHandler;
         // There is no camera handler when the thread is absent, and then the camera messages are
         // skipped.
         if (cameraThread != null) {
            cameraHandler = (r9.k_2) cameraThread.y;
         } else {
            cameraHandler = null;
         }
         if (cameraHandler != null) {
            ((r9.m_2) cameraHandler.e()).f(false);
            cameraHandler.sendMessage(cameraHandler.obtainMessage(2));
         }
         // The flag is set before onCameraClosed runs.
         model.cameraClosed = true;
         model.onCameraClosed();
         Bundle args = new Bundle();
         // The same id is both the navigation destination and the nav_host_key argument.
         args.putInt("nav_host_key", 2131362807);
         Wd.b_2.h0(this.fragment).m(2131362807, args, null);
      } else if (this.fragment.getViewModel().getProfile().getFollowerCount() < this.config.getMinimumFollowerCount()) {
         String message = this.fragment.L(2132017961, String.valueOf(this.config.getMinimumFollowerCount()));
         eg.c_2.D(message, "getString(...)");
         PostFragmentBase.showMessage(this.fragment, message, 0, 6);
      } else {
         // This covers non-creators at or above the minimum, and creators whose count equals the
         // minimum while live is disabled.
         String message = this.fragment.K(2132017829);
         eg.c_2.D(message, "getString(...)");
         PostFragmentBase.showMessage(this.fragment, message, 0, 6);
      }

      return kg.w_2.a;
   }
}
