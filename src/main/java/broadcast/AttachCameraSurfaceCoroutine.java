/*
 * Binds the live stage to the camera preview and puts an errored result's view into the
 * participant list. On the first run with a preview surface available, it hands that surface to
 * the renderer and sizes it. If camera permission is granted, it also starts playback and the
 * camera. The fragment's playbackActive flag stops later runs from repeating this. Then, when
 * participantMap holds the view carried by the Errored state, that view replaces the first child
 * of participantList.
 */
package broadcast;

import android.view.Surface;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import util.ColorFilters;
import app.effects.listener.FenriroRenderer;
import app.live.stage.BroadcastManager;
import app.navigation2.ApiClient;
import app.result.ApiResult;
import app.result.Errored;
import com.app.ellatro.EllaTroApp;
import app.ui.binding.BroadcastStageBinding;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

public final class AttachCameraSurfaceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveBroadcastFragment fragment;
   /**
    * Must be an Errored instance, because invokeSuspend casts it without a check; the event
    * handler launches this coroutine only for Errored results.
    */
   public final ApiResult viewModelState;

   public AttachCameraSurfaceCoroutine(LiveBroadcastFragment fragment, ApiResult viewModelState, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.viewModelState = viewModelState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AttachCameraSurfaceCoroutine(this.fragment, this.viewModelState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy synchronously. Its invokeSuspend never suspends, so the result is
      // discarded and Unit is returned.
      AttachCameraSurfaceCoroutine coroutine = (AttachCameraSurfaceCoroutine) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Surface previewSurface = ((BroadcastManager) this.fragment.getLiveViewModel().broadcastManager).previewSurface;
      if (previewSurface != null && !this.fragment.playbackActive) {
         ApiClient apiClient = this.fragment.getCreateVideoViewModel().cameraController;
         FenriroRenderer renderer = (FenriroRenderer) apiClient.getRenderer();
         renderer.surface = previewSurface;
         renderer.sendSurface();
         // The size is fixed at 720 by 1280, whatever the surface's real dimensions are.
         renderer.setSurfaceSize(720, 1280);
         // The flag is set before the permission check, so a run without CAMERA permission still
         // counts as done, and later runs skip the surface hand-off and the start calls.
         this.fragment.playbackActive = true;
         EllaTroApp app = EllaTroApp.instance;
         // 0 is PackageManager.PERMISSION_GRANTED.
         if (ContextCompat.checkSelfPermission(ColorFilters.getContext(), "android.permission.CAMERA") == 0) {
            ((FenriroRenderer) this.fragment.getCreateVideoViewModel().cameraController.getRenderer()).player.playbackPlay();
            ((FenriroRenderer) this.fragment.getCreateVideoViewModel().cameraController.getRenderer()).startCamera();
         }
      }

      HashMap viewMap = this.fragment.getLiveViewModel().participantMap;
      Errored errored = (Errored) this.viewModelState;
      // containsValue scans every entry, so this check gets slower as participantMap grows.
      if (viewMap.containsValue(errored.tags)) {
         ViewGroup participantsLayout = ((BroadcastStageBinding) this.fragment.getBinding()).participantList;
         if (participantsLayout.getChildCount() != 0) {
            // Removing first matters when tags is already the child at index 0: the view is
            // detached and re-added, instead of addView throwing because the view still has a
            // parent.
            participantsLayout.removeViewAt(0);
         }

         participantsLayout.addView(errored.tags, 0);
      }

      return Unit.INSTANCE;
   }
}
