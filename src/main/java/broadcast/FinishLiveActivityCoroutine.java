/*
 * A one-shot coroutine that ends the live screen. It stops the fragment's preview, then finishes
 * the host activity. The event handler launches it when an Updated result arrives.
 */
package broadcast;

import android.app.Activity;

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FinishLiveActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveBroadcastFragment fragment;

   public FinishLiveActivityCoroutine(LiveBroadcastFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FinishLiveActivityCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy at once. Nothing here suspends, so Unit is returned directly.
      FinishLiveActivityCoroutine coroutine = (FinishLiveActivityCoroutine) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The preview is stopped first, while the fragment is still attached. getActivity returns
      // null once the fragment is detached, and in that case finishing is skipped.
      this.fragment.stopPreview();
      Activity activity = this.fragment.getActivity();
      if (activity != null) {
         activity.finish();
      }

      return Unit.INSTANCE;
   }
}
