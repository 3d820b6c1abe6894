package player;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * One music player (nowhere in the first commit; written from SingleMusicEffectPlayer and MusicEffectPlayer): its
 * calls hand on to media3's ExoPlayer (Hb.n0_2, the video player, is the same class under another name); reset clears its items, verifyThread is the player's thread check.
 */
public class PlayerWrapper {
    public final ExoPlayer exoPlayer;
    public final PlayerCore core;

    public PlayerWrapper(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
        this.core = new PlayerCore(exoPlayer);
    }

    public void reset() {
        exoPlayer.clearMediaItems();
    }

    /** The player's thread check: media3's ExoPlayer makes it in each call. */
    public void verifyThread() {
    }

    public void prepare() {
        exoPlayer.prepare();
    }

    public void setRepeatMode(int repeatMode) {
        exoPlayer.setRepeatMode(repeatMode);
    }

    public void setVolume(float volume) {
        exoPlayer.setVolume(volume);
    }

    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return exoPlayer.getPlayWhenReady();
    }

    public boolean isPlaying() {
        return exoPlayer.isPlaying();
    }

    public void release() {
        exoPlayer.release();
    }
}
