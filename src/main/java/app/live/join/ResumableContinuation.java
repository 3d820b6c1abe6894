/*
 * Carries resume state for JoinStreamCollector.onJoinResult. invokeSuspend keeps the value it is
 * resumed with, then calls onJoinResult again with a null first argument and this continuation.
 */
package app.live.join;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The sign bit (Integer.MIN_VALUE) is set on resume, and the lower bits keep their earlier
     * values.
     */
    public int stateFlags;
    public JoinStreamCollector savedCollector;
    public final JoinStreamCollector collector;

    public ResumableContinuation(JoinStreamCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.onJoinResult(null, this);
    }
}
