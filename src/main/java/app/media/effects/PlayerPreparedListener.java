/*
 * Starts playback once preparation finishes, using the player given at construction rather than
 * the callback's argument.
 */
package app.media.effects;

import android.media.MediaPlayer;

import eg.c_2;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public PlayerPreparedListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.player;
        c_2.E(mediaPlayer2, "$this_apply");
        mediaPlayer2.start();
    }
}
