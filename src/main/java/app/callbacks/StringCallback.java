/*
 * A media3 ListenerSet event whose kind number picks the branch invoke runs for a listener.
 */
package app.callbacks;

import app.session.ui.StringBuilderUtils;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class StringCallback implements ListenerSet.Event {
    /**
     * Kind 0 has a dedicated branch, and the rest share the default.
     */
    public final int kind;

    public StringCallback(AnalyticsListener.EventTime captionsLoader, String language, int kind) {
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
