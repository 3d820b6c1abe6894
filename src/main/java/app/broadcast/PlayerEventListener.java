/*
 * Adapts the IVS player listener to three Kotlin callbacks: video size changes arrive as an
 * android.util.Size, state changes pass on unchanged, and errors are wrapped in a StreamError. The
 * other overridden player events do nothing.
 */
package app.broadcast;

import android.util.Size;

import com.amazonaws.ivs.player.Cue;
import com.amazonaws.ivs.player.Player;
import com.amazonaws.ivs.player.PlayerException;
import com.amazonaws.ivs.player.Quality;

import java.nio.ByteBuffer;

import app.error.StreamError;
import app.live.join.VideoSizeChangeHandler;
import app.live.join.PlayerStateHandler;

import kotlin.jvm.functions.Function1;

public final class PlayerEventListener extends Player.Listener {
    public final Function1 sizeCallback;
    public final Function1 stateCallback;
    public final Function1 errorCallback;

    /**
     * Each callback is kept for the listener's lifetime and invoked once per matching event.
     */
    public PlayerEventListener(final VideoSizeChangeHandler sizeCallback, final PlayerStateHandler stateCallback, final VideoSizeChangeHandler errorCallback) {
        super();
        this.sizeCallback = sizeCallback;
        this.stateCallback = stateCallback;
        this.errorCallback = errorCallback;
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onAnalyticsEvent(final String key, final String value) {
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onCue(final Cue cue) {
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onDurationChanged(final long n) {
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onError(final PlayerException ex) {
        // Errors with code 0 are dropped. Any other error reaches the error callback with its
        // numeric code as a decimal string (code 5 becomes "5") and the player's message.
        if (ex.getCode() != 0) {
            final String code = String.valueOf(ex.getCode());
            final String errorMessage = ex.getErrorMessage();
            this.errorCallback.invoke(new StreamError(code, errorMessage));
        }
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onMetadata(final String s, final ByteBuffer byteBuffer) {
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onQualityChanged(final Quality quality) {
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onRebuffering() {
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onSeekCompleted(final long n) {
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onStateChanged(final Player.State state) {
        this.stateCallback.invoke(state);
    }

    @Override // com.amazonaws.ivs.player.Player$Listener
    public final void onVideoSizeChanged(final int n, final int n2) {
        // Size takes the width first, so n is used as the width and n2 as the height.
        this.sizeCallback.invoke(new Size(n, n2));
    }
}
