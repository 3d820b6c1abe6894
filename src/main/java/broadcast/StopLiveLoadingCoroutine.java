/*
 * Hides the host activity's progress indicator, undoing LiveLoadingStartCoroutine. The event
 * handler launches it for Idle results. Nothing changes when the host is not a LiveMainActivity or
 * the fragment is detached.
 */
package broadcast;

import androidx.fragment.app.FragmentActivity;

import com.app.ellatro.features.live.LiveMainActivity;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StopLiveLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveBroadcastFragment fragment;

   public StopLiveLoadingCoroutine(LiveBroadcastFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StopLiveLoadingCoroutine(this.fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs a fresh copy synchronously. invokeSuspend never suspends, so Unit is returned.
      StopLiveLoadingCoroutine coroutine = (StopLiveLoadingCoroutine) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      FragmentActivity activity = this.fragment.getActivity();
      // Hiding is requested whether or not the indicator is currently shown; no visibility state
      // is tracked here.
      LiveMainActivity liveActivity = activity instanceof LiveMainActivity ? (LiveMainActivity) activity : null;
      if (liveActivity != null) {
         liveActivity.setProgressVisible(false);
      }

      return Unit.INSTANCE;
   }
}
