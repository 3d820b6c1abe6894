/*
 * A one-step Kotlin suspend lambda that records a finished capture in the session repository.
 * create copies the view model, the recording info and the target Uri into a fresh instance bound
 * to the given scope. invoke runs that copy's invokeSuspend at once and returns Unit.
 * invokeSuspend decides whether the capture came from picture-in-picture by looking for a video
 * Uri on the view model's current PipVideoData. It then passes the recorded file, the metadata
 * list, that flag, the matching RecordingSource and the audio flag to saveSession.
 */
package app.camera2;

import android.net.Uri;

import java.util.ArrayList;

import app.album.SessionRepository;
import app.haptics.RecordingSource;
import app.model.PipSourceParams;
import app.profile.ui.ComposeUiUtils;
import camera.RecordedVideoInfo;
import playback.PictureInPictureSourceParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ExportFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final CameraViewModel viewModel;
   public final RecordedVideoInfo recordedVideoInfo;
   public final Uri uri;


   public ExportFileCoroutine(Continuation completion, CameraViewModel viewModel, RecordedVideoInfo recordedVideoInfo, Uri uri) {
      super(2, completion);
      this.viewModel = viewModel;
      this.recordedVideoInfo = recordedVideoInfo;
      this.uri = uri;
   }

   public final Continuation create(Object scope, Continuation completion) {

      ExportFileCoroutine c = new ExportFileCoroutine(completion, this.viewModel, this.recordedVideoInfo, this.uri);

      // The scope is stored on the new copy, not on this instance, so each invocation reads its
      // own scope.
      c.scope = scope;

      return c;
   }

   public final Object invoke(Object scope, Object completion) {
      ExportFileCoroutine c = (ExportFileCoroutine)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      c.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ComposeUiUtils.throwIfFailed(result);
      CoroutineScope coroutinescope = (CoroutineScope) this.scope;
      CameraViewModel model = this.viewModel;
      app.camera.model.PipVideoData pictureinpicturesourceparams = model.getExtractedDuration();
      PictureInPictureSourceParams pipSourceParams;
      Uri uri;
      if(pictureinpicturesourceparams != null && (pipSourceParams = pictureinpicturesourceparams.getVideo()) != null) {
         uri = pipSourceParams.uri;
      } else {
         uri = null;
      }

      // A null PipVideoData and one without a video both leave uri null, so the capture is treated
      // as a camera recording: hasUri is false and the source is RecordingSource.CAMERA.
      boolean hasUri = uri != null;
      RecordedVideoInfo info = this.recordedVideoInfo;
      // The recorded file is passed on as a file Uri. The final this.uri argument in the save call
      // is a separate value: the target Uri given at construction.
      Uri infoFile = Uri.fromFile(info.videoSource);
      Intrinsics.checkNotNullExpressionValue(infoFile,"fromFile(this)");
      ArrayList audioEffects = model.buildMetadataList();

      // The source and hasUri always agree, with PIP exactly when a picture-in-picture video Uri
      // was found. cameraSessionHelper must hold a SessionRepository, or the cast in the save call
      // throws ClassCastException.
      RecordingSource recordingSource = hasUri ? RecordingSource.PIP : RecordingSource.CAMERA;

      ((SessionRepository)this.viewModel.cameraSessionHelper).saveSession(infoFile, audioEffects, hasUri, recordingSource, info.containsAudio, this.uri);

      // invokeSuspend never returns COROUTINE_SUSPENDED, so the whole save completes within a
      // single invoke call.
      return Unit.INSTANCE;
   }
}
