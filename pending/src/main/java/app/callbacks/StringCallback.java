package app.callbacks;

import app.session.ui.StringBuilderUtils;

import Gc.ResultListener;

/**
 * Only kind is kept from the constructor arguments; the language is not stored.
 */
public final class StringCallback implements ResultListener {
    public final int kind;

    public StringCallback(CaptionsLoader captionsLoader, String language, int kind) {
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
