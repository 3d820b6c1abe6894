/*
 * Shows a long toast with a fixed message, then pops the navigation back stack down to a fixed
 * destination and leaves that destination on top. Only the fragment is captured; create copies it
 * into a new instance, and invoke runs that copy once and returns Unit.
 */
package app.creator.ui;

import android.widget.Toast;

import app.coroutines.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment;

public final class PostFailureHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final VideoPostFragment fragment;

   public PostFailureHandler(VideoPostFragment videoPostFragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = videoPostFragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PostFailureHandler(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PostFailureHandler handler = (PostFailureHandler) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      handler.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The 1 is Toast.LENGTH_LONG; requireContext throws IllegalStateException if the fragment is
      // no longer attached.
      Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132017482), 1).show();
      // inclusive false keeps the target destination, and saveState false discards the state of
      // the popped entries.
      CoroutineLauncher.findNavController(this.fragment).popBackStack(2131362879, false, false);
      return Unit.INSTANCE;
   }
}
