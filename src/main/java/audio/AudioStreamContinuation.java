/*
 * Suspension state for NextPageTokenCollector.emit: on resume it records the result and flags
 * label, then calls emit again with a null value and this object as the continuation.
 */
package audio;

import kotlin.Pair;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AudioStreamContinuation extends ContinuationImpl {
    public int label;
    public final NextPageTokenCollector owner;
    public NextPageTokenCollector cursor;
    public Object result;
    public Pair pair;

    public AudioStreamContinuation(NextPageTokenCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
