/*
 * Keeps the suspended state of SessionStateCallback.load, with source and processor kept across
 * suspension.
 */
package app.coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public final SessionStateCallback outer;
    public ExportProcessor source;
    public SessionStateCallback processor;
    public Object result;
    public int label;

    public LoadContinuation(SessionStateCallback screenProcessor, Continuation continuation) {
        super(continuation);
        this.outer = screenProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit of label set, load treats this object as a resumption and reads its
        // state from here rather than from the null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
