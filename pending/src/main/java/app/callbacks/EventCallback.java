package app.callbacks;

import app.session.ui.StringBuilderUtils;

import app.runtime.ModeStrategy;

import Gc.ResultListener;

/**
 * Only kind is kept from the constructor arguments; it selects one of three branches in invoke.
 */
public final class EventCallback implements ResultListener {
    public final int kind;

    public EventCallback(int kind, CaptionsLoader classPresenter, ModeStrategy strategy) {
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
