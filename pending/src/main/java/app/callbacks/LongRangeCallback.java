package app.callbacks;

import app.session.ui.StringBuilderUtils;

import Gc.ResultListener;

/**
 * Only kind is kept from the constructor arguments, including both times; it selects the branch in
 * invoke.
 */
public final class LongRangeCallback implements ResultListener {
    public final int kind;

    public LongRangeCallback(CaptionsLoader classPresenter, int anObjectOfType, long ms1, long ms2, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object result) {
        StringBuilderUtils.throwIfNonNull(result);
        switch(kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
