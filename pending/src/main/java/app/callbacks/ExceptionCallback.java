package app.callbacks;

import app.session.ui.StringBuilderUtils;

import Gc.ResultListener;

/**
 * Only kind is kept from the constructor arguments, not the exception; it selects the branch in
 * invoke.
 */
public final class ExceptionCallback implements ResultListener {
    public final int kind;

    public ExceptionCallback(CaptionsLoader captionsLoader, Exception exception, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object result) {
        StringBuilderUtils.throwIfNonNull(result);
        switch(kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            case 2:
                throw null;
            default:
                throw null;
        }
    }
}
