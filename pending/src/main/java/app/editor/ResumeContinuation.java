/*
 * Coroutine continuation used when MusicStateCollector.applyStateSuspend suspends. It keeps the
 * resume label, a callback slot and the delivered result, and on resumption hands itself back to
 * that same method.
 */
package app.editor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Qh.r0_2 callback;
    public Object result;
    public final MusicStateCollector collector;

    public ResumeContinuation(MusicStateCollector musicStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = musicStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells applyStateSuspend, which gets this object back, that
        // it is resuming a stored continuation rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.applyStateSuspend(null, this);
    }
}
