/*
 * A one-step Kotlin suspend lambda over a view model and a MediaSource. create binds a fresh copy
 * to the scope, and invoke runs that copy immediately and returns Unit. invokeSuspend reads the
 * current value of the view model's mask LiveData as an ActionProvider and then finishes.
 */
package app.camera2;

import app.haptics.ActionProvider;
import app.media.source.MediaSource;
import app.profile.ui.ComposeUiUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProjectLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final CameraViewModel viewModel;
   public final MediaSource mediaSource;


   public ProjectLoadCoroutine(CameraViewModel viewModel, MediaSource mediaSource, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.mediaSource = mediaSource;
   }

   public final Continuation create(Object scope, Continuation completion) {
      ProjectLoadCoroutine cameraviewmodel = new ProjectLoadCoroutine(this.viewModel, this.mediaSource, completion);
      cameraviewmodel.scope = scope;
      return cameraviewmodel;
   }

   public final Object invoke(Object scope, Object completion) {
      ProjectLoadCoroutine cameraviewmodel = (ProjectLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      cameraviewmodel.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeUiUtils.throwIfFailed(result);
      CoroutineScope coroutinescope = (CoroutineScope) this.scope;
      // The cast requires the mask value to be an ActionProvider or null. Any other type throws
      // ClassCastException here, before the lambda completes.
      ActionProvider actionProvider = (ActionProvider)CameraViewModelPartsKt.getMaskLive(this.viewModel).getValue();
      // Returns Unit without suspending, so invoke completes synchronously.
      return Unit.INSTANCE;
   }
}
