/*
 * Lifecycle event observer that ties a coroutine block to a pair of events. On the start event it
 * launches a new job that runs the block with the shared mutex, and it stores that job in
 * launchedJob. On the cancel event it cancels and clears that job. On ON_DESTROY it resumes the
 * waiting continuation with Unit. launchedJob is a Ref passed in by the creator, so the creator
 * reads the same reference.
 */
package androidx.lifecycle;

import app.coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

import java.util.concurrent.CancellationException;

/** Starts the block on one lifecycle event, cancels it on another and resumes the waiter on destroy. */
public final class LifecycleStateObserver implements LifecycleEventObserver {
   public final Lifecycle.Event startWorkEvent;
   public final Ref.ObjectRef launchedJob;
   public final CoroutineScope scope;
   public final Lifecycle.Event cancelWorkEvent;
   public final CancellableContinuation continuation;
   public final Mutex mutex;
   public final Function2 block;

   public LifecycleStateObserver(Lifecycle.Event startWorkEvent, Ref.ObjectRef launchedJob, CoroutineScope scope,
         Lifecycle.Event cancelWorkEvent, CancellableContinuationImpl continuation, MutexImpl mutex, Function2 block) {
      this.startWorkEvent = startWorkEvent;
      this.launchedJob = launchedJob;
      this.scope = scope;
      this.cancelWorkEvent = cancelWorkEvent;
      this.continuation = continuation;
      this.mutex = mutex;
      this.block = block;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Lifecycle.Event startWorkEvent = this.startWorkEvent;
      Ref.ObjectRef launchedJob = this.launchedJob;
      if (event == startWorkEvent) {
         RepeatOnLifecycleWork work = new RepeatOnLifecycleWork(this.mutex, this.block, null);
         launchedJob.element = CoroutineLauncher.launch(this.scope, null, null, work, 3);
         // Returning here means a start event is never also checked against the cancel or destroy
         // events.
         return;
      }
      if (event == this.cancelWorkEvent) {
         Job job = (Job) launchedJob.element;
         if (job != null) {
            job.cancel((CancellationException) null);
         }
         launchedJob.element = null;
      }
      // This is not an else branch. If the cancel event is ON_DESTROY, the job is cancelled first
      // and then the continuation is resumed.
      if (event == Lifecycle.Event.ON_DESTROY) {
         Unit unit = Unit.INSTANCE;
         this.continuation.resumeWith(unit);
      }
   }
}
