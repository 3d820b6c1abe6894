/*
 * Coroutine body that detaches one observer from a LiveData when it runs. invoke builds a fresh
 * copy tied to the given completion and calls its invokeSuspend with Unit, which rethrows a failed
 * result and otherwise removes the observer.
 */
package androidx.lifecycle;

import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BelnoLinCreateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LiveData liveData;
   public final Observer observer;

   public BelnoLinCreateContinuation(LiveData liveData, Observer observer, Continuation completion) {
      super(2, completion);
      this.liveData = liveData;
      this.observer = observer;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BelnoLinCreateContinuation(this.liveData, this.observer, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      BelnoLinCreateContinuation continuation = (BelnoLinCreateContinuation) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ComposeUiUtils.throwIfFailed(result);
      // LiveData.removeObserver asserts that it runs on the main thread, so the launching scope
      // must dispatch there.
      this.liveData.removeObserver(this.observer);
      return Unit.INSTANCE;
   }
}
