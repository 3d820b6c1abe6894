/*
 * Translates media3 player callbacks into FenlaNexPlayer state. Each playback-state change is
 * logged and, except for idle, written to the player's MutableStateFlow, and each error becomes a
 * PlayerErrorState.
 */
package player;

import android.util.Log;

import androidx.annotation.NonNull;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

public final class PlayerListener
        implements
        Player.Listener {
    @NonNull
    public final FenlaNexPlayer player;

    public PlayerListener(@NonNull final FenlaNexPlayer player) {
        super();

        this.player = player;


    }


    @Override
    public final void onPlaybackStateChanged(final int playbackState) {


        // Cases follow media3's Player constants: 1 is idle, 2 buffering, 3 ready and 4 ended, and
        // ready is reported as PlayingState.
        switch (playbackState) {
            case 1:
                // Idle is only logged, so the state flow keeps whatever value it last held.
                Log.e("FenlaNexPlayer", "onPlaybackStateChanged   STATE_IDLE}");
                break;
            case 2:
                Log.e("FenlaNexPlayer", "onPlaybackStateChanged   STATE_BUFFERING}");
                player.state.setValue(BufferingState.INSTANCE);
                break;
            case 3:
                Log.e("FenlaNexPlayer", "onPlaybackStateChanged   STATE_READY}");
                player.state.setValue(PlayingState.INSTANCE);
                break;
            case 4:
                Log.e("FenlaNexPlayer", "onPlaybackStateChanged   STATE_ENDED}");
                player.state.setValue(EndedState.INSTANCE);
                break;
            // Any other value is ignored.
            default:
        }
    }

    @Override
    public final void onPlayerError(@NonNull final PlaybackException error) {
        eg.c_2.E(error, "error");

        // Logs under its own tag; getLocalizedMessage may return null, which PlayerErrorState
        // tolerates.
        Log.e("debug_new", "PlayerError   " + error.getLocalizedMessage());
        player.state.setValue(
                new PlayerErrorState(error.getLocalizedMessage()));
    }
}
