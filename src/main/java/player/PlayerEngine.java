package player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.List;

/**
 * The audio browser's track player (ExoAudioPlayer.player) under the first commit's name: media3's ExoPlayer, each
 * member handed straight on (setMode is the repeat mode; reset clears the items, as the old stop(true) did; new sources
 * are prepared).
 */
public final class PlayerEngine implements SeekablePlayer {
    public final ExoPlayer exoPlayer;

    public PlayerEngine(Context context) {
        this.exoPlayer = new ExoPlayer.Builder(context).build();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void release() {
        exoPlayer.release();
    }

    public long getCurrentPosition() {
        return exoPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    public void setMode(int repeatMode) {
        exoPlayer.setRepeatMode(repeatMode);
    }

    public void stop() {
        exoPlayer.stop();
    }

    public void reset() {
        exoPlayer.clearMediaItems();
    }

    public void play() {
        exoPlayer.play();
    }

    public void setMediaSources(List<MediaSource> sources, boolean resetPosition) {
        exoPlayer.setMediaSources(sources, resetPosition);
        exoPlayer.prepare();
    }
}
