/*
 * An event for a media3 ListenerSet whose integer kind, fixed at construction, picks the branch
 * taken when invoke is called with a listener.
 */
package app.callbacks;

import app.session.ui.StringBuilderUtils;

import app.runtime.ModeStrategy;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventCallback implements ListenerSet.Event {
    /**
     * The caller chooses this value; 0, 1 and 2 each have their own branch, and any other value
     * goes to the default branch.
     */
    public final int kind;

    public EventCallback(int kind, AnalyticsListener.EventTime classPresenter, ModeStrategy strategy) {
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
