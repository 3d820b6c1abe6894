/*
 * A media3 ListenerSet event carrying a kind number; invoke checks the listener with
 * StringBuilderUtils.throwIfNonNull and then switches on the kind.
 */
package app.callbacks;

import app.session.ui.StringBuilderUtils;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class LongRangeCallback implements ListenerSet.Event {
    /**
     * Only kind 0 has a dedicated branch.
     */
    public final int kind;

    public LongRangeCallback(AnalyticsListener.EventTime classPresenter, int anObjectOfType, long ms1, long ms2, int kind) {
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
