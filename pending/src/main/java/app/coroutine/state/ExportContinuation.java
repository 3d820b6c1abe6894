/*
 * Keeps the suspended state of ExportProcessor.export, with source and target holding its locals
 * across a suspension point and label tracking where it resumes.
 */
package app.coroutine.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ExportContinuation extends ContinuationImpl {
    public final ExportProcessor outer;
    public ExportProcessor source;
    public EffectRenderer target;
    public Object result;
    public int label;

    public ExportContinuation(ExportProcessor exportProcessor, Continuation continuation) {
        super(continuation);
        this.outer = exportProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so export takes its state from this object
        // rather than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.export(null, this);
    }
}
