/*
 * A media3 ListenerSet event carrying a kind number; invoke passes the listener to
 * StringBuilderUtils.throwIfNonNull and then branches on that kind.
 */
package app.callbacks;

import androidx.media3.common.Format;

import androidx.media3.exoplayer.DecoderReuseEvaluation;

import app.session.ui.StringBuilderUtils;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class PlaylistCallback implements ListenerSet.Event {
    /**
     * Kind 0 has its own branch, and every other value takes the default.
     */
    public final int kind;

    public PlaylistCallback(AnalyticsListener.EventTime captionsLoader, Format util, DecoderReuseEvaluation config, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object expectedResult) {
        StringBuilderUtils.throwIfNonNull(expectedResult);
        switch(kind) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
