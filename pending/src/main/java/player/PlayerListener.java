package player;

import android.util.Log;

import androidx.annotation.NonNull;

import j2.b0_2;

import s2.n_2;

public final class PlayerListener
        implements
        b0_2 {
    @NonNull
    public final FenlaNexPlayer player;

    public PlayerListener(@NonNull final FenlaNexPlayer player) {
        super();

        this.player = player;


    }


    @Override
    public final void d(final int playbackState) {


        // Codes 1 to 4 match the logged STATE_IDLE, BUFFERING, READY and ENDED; IDLE and unknown
        // codes only log and leave the state unchanged.
        switch (playbackState) {
            case 1:
                Log.e("FenlaNexPlayer", "onPlaybackStateChanged   STATE_IDLE}");
                break;
            case 2:
                Log.e("FenlaNexPlayer", "onPlaybackStateChanged   STATE_BUFFERING}");
                player.state.m(BufferingState.INSTANCE);
                break;
            case 3:
                Log.e("FenlaNexPlayer", "onPlaybackStateChanged   STATE_READY}");
                player.state.m(PlayingState.INSTANCE);
                break;
            case 4:
                Log.e("FenlaNexPlayer", "onPlaybackStateChanged   STATE_ENDED}");
                player.state.m(EndedState.INSTANCE);
                break;
            default:
        }
    }

    @Override
    public final void i(@NonNull final n_2 error) {
        eg.c_2.E(error, "error");

        Log.e("debug_new", "PlayerError   " + error.getLocalizedMessage());
        player.state.m(
                new PlayerErrorState(error.getLocalizedMessage()));
    }
}
