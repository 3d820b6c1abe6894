/*
 * A media3 ListenerSet event whose kind depends on which constructor is used rather than on an
 * argument.
 */
package app.callbacks;

import app.session.ui.StringBuilderUtils;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TwoStateCallback implements ListenerSet.Event {
    public final int kind;

    public TwoStateCallback(AnalyticsListener.EventTime captionsLoader, int windowStart, long ms) {
        // The int-then-long argument order selects kind 0; the long-then-int constructor below
        // selects kind 1.
        this.kind = 0;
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

    public TwoStateCallback(AnalyticsListener.EventTime captionsLoader, long ms, int windowStart) {
        this.kind = 1;
    }
}
