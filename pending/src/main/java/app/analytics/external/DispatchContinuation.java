package app.analytics.external;

import qg.c_2;

import og.e_2;

import Vh.d_2;

/**
 * Holds the saved state used to resume ReporterRegistry.addReporter after it suspends.
 */
public final class DispatchContinuation extends c_2 {
    public EventListener listener;
    public d_2 collector;
    public int label;
    public Object result;
    public final ReporterRegistry owner;

    public DispatchContinuation(ReporterRegistry reporterRegistry, e_2 continuation) {
        super(continuation);
        this.owner = reporterRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label, for example 1 becomes 0x80000001, before re-entering
        // addReporter with a null listener.
        this.label |= Integer.MIN_VALUE;
        return owner.addReporter(null, this);
    }
}
