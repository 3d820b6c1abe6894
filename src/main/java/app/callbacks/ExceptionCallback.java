/*
 * A media3 ListenerSet event holding a kind number that chooses which branch invoke runs once the
 * listener has passed StringBuilderUtils.throwIfNonNull.
 */
package app.callbacks;

import app.session.ui.StringBuilderUtils;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ExceptionCallback implements ListenerSet.Event {
    /**
     * Kinds 0, 1 and 2 have their own branches, and any other value goes to the default.
     */
    public final int kind;

    public ExceptionCallback(AnalyticsListener.EventTime captionsLoader, Exception exception, int kind) {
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
