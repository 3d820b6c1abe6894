package app.callback;

import app.audio.output.TimelinePlayer;
import app.effects.controller.DecodeOutput;
import app.effects.controller.FrameListenerSink;
import app.effects.controller.VideoListener;

/**
 * The frame listener that a player session hands its video player (nowhere in the first commit; written from its one
 * maker, app.audio.output.TimelinePlayer, kind 1): each frame goes on to the session's video listener, when it has one.
 */
public final class PlayerCallback implements FrameListenerSink {
    public final Object target;
    public final int kind;

    public PlayerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFrameReady() {
        VideoListener listener = ((TimelinePlayer) target).videoListener;
        if (listener != null) {
            listener.onFrameReady();
        }
    }

    @Override
    public void onDecodeOutput(DecodeOutput output) {
        VideoListener listener = ((TimelinePlayer) target).videoListener;
        if (listener != null) {
            listener.onDecodeOutput(output);
        }
    }
}
