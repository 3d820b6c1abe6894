package app.coroutine.state;

import qg.c_2;

import og.e_2;

/**
 * Keeps export's locals across a suspension.
 */
public final class ExportContinuation extends c_2 {
    public final ExportProcessor outer;
    public ExportProcessor source;
    public EffectRenderer target;
    public Object result;
    public int label;

    public ExportContinuation(ExportProcessor exportProcessor, e_2 continuation) {
        super(continuation);
        this.outer = exportProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the null argument is not used.
        this.label |= Integer.MIN_VALUE;
        return this.outer.export(null, this);
    }
}
