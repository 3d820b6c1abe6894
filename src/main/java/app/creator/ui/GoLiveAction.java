/*
 * Runs as a coroutine body that decides whether the current profile may go live, and then either
 * tears down the camera preview and navigates to the live destination or shows a message
 * explaining the refusal. The fragment and LiveConfig are captured at construction and copied into
 * each new instance by create; invoke calls create and then runs invokeSuspend once with Unit. The
 * body has no suspension point, so invoke returns Unit whatever the outcome.
 */
package app.creator.ui;

import android.os.Bundle;
import android.view.SurfaceHolder;

import base.PostFragmentBase;
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.ellatro.core.data.config.model.LiveConfig;
import app.camera.CameraHandler;
import app.effects.listener.FenriroRenderer;
import handlers.CameraHost;

public final class GoLiveAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final CreateVideoFragment fragment;
   public final LiveConfig config;

   public GoLiveAction(CreateVideoFragment fragment, LiveConfig liveConfig, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.config = liveConfig;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new GoLiveAction(this.fragment, this.config, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a new instance bound to the given continuation instead of running this
      // one.
      GoLiveAction action = (GoLiveAction) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      s.a_2.e0(result);
      // Going live needs a creator profile and either live enabled in the config or more followers
      // than the minimum. Example with minimum 100 and live disabled: a creator with 150 followers
      // goes live, one with exactly 100 passes neither follower test and gets the last message,
      // and one with 50 gets the follower-count message.
      if (this.fragment.getViewModel().getProfile().isCreator()
         && (this.config.getLiveEnabled() || this.fragment.getViewModel().getProfile().getFollowerCount() > this.config.getMinimumFollowerCount())) {
         // Pause playback and detach the preview surface before leaving the recorder
         CreateVideoViewModel model = this.fragment.getViewModel();
         app.navigation2.ApiClient sdkManager = model.cameraController;
         ((FenriroRenderer) sdkManager.getRenderer()).player.playbackPause();
         FenriroRenderer sdk = (FenriroRenderer) sdkManager.getRenderer();
         SurfaceHolder holder = sdk.surfaceHolder;
         SurfaceHolder.Callback surfaceCallback = sdk.surfaceCallback;
         // The callback is removed first so the holder stops delivering it, then surfaceDestroyed
         // is called directly so the renderer's teardown runs now; the holder passed to it may be
         // null.
         if (holder != null) {
            holder.removeCallback(surfaceCallback);
         }
         surfaceCallback.surfaceDestroyed(sdk.surfaceHolder);
         app.camera.CameraThread cameraThread = ((FenriroRenderer) sdkManager.getRenderer()).processingThread;
         CameraHandler cameraHandler;
         // Without a processing thread or handler the camera stop is skipped, but the view model
         // is still marked closed below.
         if (cameraThread != null) {
            cameraHandler = (CameraHandler) cameraThread.handler;
         } else {
            cameraHandler = null;
         }
         // Marks the host as not running, then queues message 2 on the camera handler.
         if (cameraHandler != null) {
            ((CameraHost) cameraHandler.getHost()).setRunning(false);
            cameraHandler.sendMessage(cameraHandler.obtainMessage(2));
         }
         // The flag is already true when onCameraClosed runs.
         model.cameraClosed = true;
         model.onCameraClosed();
         Bundle args = new Bundle();
         // The same destination id is stored under nav_host_key and used as the navigation target.
         args.putInt("nav_host_key", 2131362807);
         androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigate(2131362807, args, null);
      } else if (this.fragment.getViewModel().getProfile().getFollowerCount() < this.config.getMinimumFollowerCount()) {
         // The minimum follower count is formatted into the message as text.
         String message = this.fragment.getString(2132017961, String.valueOf(this.config.getMinimumFollowerCount()));
         eg.c_2.D(message, "getString(...)");
         PostFragmentBase.showMessage(this.fragment, message, 0, 6);
      } else {
         // Reached when neither earlier branch matches, for example a non-creator with at least
         // the minimum, or a creator whose follower count equals the minimum while live is
         // disabled.
         String message = this.fragment.getString(2132017829);
         eg.c_2.D(message, "getString(...)");
         PostFragmentBase.showMessage(this.fragment, message, 0, 6);
      }

      return kotlin.Unit.INSTANCE;
   }
}
