/*
 * Holds the saved state for a suspended AudioRepositoryImpl.searchStreams call: its step label,
 * the last resumed value, and the repository that owns the call.
 */
package app.upload;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final AudioRepositoryImpl repository;

   public SecondStepContinuation(AudioRepositoryImpl repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label before this object is handed back to searchStreams as the
      // continuation to resume.
      this.label |= Integer.MIN_VALUE;
      return this.repository.searchStreams(null, this);
   }
}
