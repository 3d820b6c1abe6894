/*
 * Coroutine body that attaches one observer to a LiveData with no lifecycle owner. invoke copies
 * it onto the given completion and calls invokeSuspend with Unit, which rethrows a failed result
 * and then registers the observer.
 */
package androidx.lifecycle;

import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BelnoLinResumeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveData liveData;
   public final Observer observer;

   public BelnoLinResumeContinuation(LiveData liveData, Observer observer, Continuation completion) {
      super(2, completion);
      this.liveData = liveData;
      this.observer = observer;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BelnoLinResumeContinuation(this.liveData, this.observer, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      BelnoLinResumeContinuation continuation = (BelnoLinResumeContinuation) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeUiUtils.throwIfFailed(result);
      // observeForever keeps the observer active until removeObserver is called for it, and
      // LiveData requires the main thread for this call.
      this.liveData.observeForever(this.observer);
      return Unit.INSTANCE;
   }
}
