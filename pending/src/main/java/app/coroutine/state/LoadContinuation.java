package app.coroutine.state;

import qg.c_2;

import og.e_2;

/**
 * Keeps load's locals across a suspension.
 */
public final class LoadContinuation extends c_2 {
    public final SessionStateCallback outer;
    public ExportProcessor source;
    public SessionStateCallback processor;
    public Object result;
    public int label;

    public LoadContinuation(SessionStateCallback screenProcessor, e_2 continuation) {
        super(continuation);
        this.outer = screenProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null argument is not used.
        this.label |= Integer.MIN_VALUE;
        return this.outer.load(null, this);
    }
}
