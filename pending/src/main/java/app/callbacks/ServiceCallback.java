package app.callbacks;

import G2.StartSignal;

import app.session.ui.StringBuilderUtils;

import ic.AudioFrameProcessor;

import Gc.ResultListener;

/**
 * Only kind is kept from the constructor arguments; it selects one of two branches in invoke.
 */
public final class ServiceCallback implements ResultListener {
    public final int kind;

    public ServiceCallback(CaptionsLoader classPresenter, AudioFrameProcessor audioFrameProcessor, StartSignal signal, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object expectedResult) {
        StringBuilderUtils.throwIfNonNull(expectedResult);
        switch(kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }
}
