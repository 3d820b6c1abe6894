/*
 * Holds the suspended state of ReporterRegistry.addReporter: a listener, a mutex, a step label and
 * the last result. When resumed, it stores the result, sets the sign bit of label while keeping
 * its low bits, and calls addReporter again with a null listener and itself.
 */
package app.analytics.external;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Mutex;

public final class DispatchContinuation extends ContinuationImpl {
    public EventListener listener;
    public Mutex collector;
    public int label;
    public Object result;
    public final ReporterRegistry owner;

    public DispatchContinuation(ReporterRegistry reporterRegistry, Continuation continuation) {
        super(continuation);
        this.owner = reporterRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.addReporter(null, this);
    }
}
