/*
 * A media3 ListenerSet event holding a kind number that decides, after
 * StringBuilderUtils.throwIfNonNull sees the listener, which branch invoke takes.
 */
package app.callbacks;

import G2.StartSignal;

import app.session.ui.StringBuilderUtils;

import ic.AudioFrameProcessor;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ServiceCallback implements ListenerSet.Event {
    /**
     * Kinds 0 and 1 each have a branch, and any other value uses the default.
     */
    public final int kind;

    public ServiceCallback(AnalyticsListener.EventTime classPresenter, AudioFrameProcessor audioFrameProcessor, StartSignal signal, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object expectedResult) {
        StringBuilderUtils.throwIfNonNull(expectedResult);
        switch(kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }
}
