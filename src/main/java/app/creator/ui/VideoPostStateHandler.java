/*
 * Reacts to one ApiResult by updating the host activity's loading state and the navigation stack.
 * A loading result turns loading on; success turns it off, pops back to a fixed destination and
 * deletes the audio file at the stream's url; an error only turns loading off; an empty result or
 * any other subtype changes nothing. The result, fragment and audio stream are fixed at
 * construction and copied by create, and the body runs once without suspending.
 */
package app.creator.ui;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.ellatro.core.data.audio.model.AudioStream;
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

import java.io.File;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoPostStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ApiResult state;
   public final VideoPostFragment fragment;
   public final AudioStream audioStream;

   public VideoPostStateHandler(ApiResult apiResult, VideoPostFragment videoPostFragment, AudioStream audioStream, Continuation continuation) {
      super(2, continuation);
      this.state = apiResult;
      this.fragment = videoPostFragment;
      this.audioStream = audioStream;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new VideoPostStateHandler(this.state, this.fragment, this.audioStream, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      VideoPostStateHandler handler = (VideoPostStateHandler) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ApiResult current = this.state;
      if (!(current instanceof ApiResultEmpty)) {
         if (current instanceof LoadingState) {
            FragmentActivity host = this.fragment.getActivity();
            // Loading is set only when the host is a MainActivity; a detached fragment's
            // getActivity returns null, which fails the instanceof test, so the call is skipped.
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            if (activity != null) {
               activity.setLoading(true);
            }
         } else if (current instanceof ApiResultSuccess) {
            FragmentActivity host = this.fragment.getActivity();
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            if (activity != null) {
               activity.setLoading(false);
            }

            // inclusive false keeps the target destination on the stack, and the pop happens
            // before the file is deleted.
            NavHostFragment.findNavController(this.fragment).popBackStack(2131362879, false, false);
            // Delete the audio file used for the post
            if (this.audioStream != null) {
               // The url is used directly as a local file path; File.delete reports failure by
               // returning false, and that result is ignored.
               String url = this.audioStream.getUrl();
               if (url != null) {
                  new File(url).delete();
               }
            }
         } else if (current instanceof ApiResultError) {
            // An error clears the loading state but leaves the navigation stack and the audio file
            // untouched.
            FragmentActivity host = this.fragment.getActivity();
            MainActivity activity = host instanceof MainActivity ? (MainActivity) host : null;
            if (activity != null) {
               activity.setLoading(false);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
