package Hb;

import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The video player of app.music.VideoTimelinePlayer (media3's SimpleExoPlayer under an invented name; written from
 * it): the music players' PlayerWrapper under another name, its calls handed on to media3's ExoPlayer. x release, w prepare (the new player's first call: no other line prepares it, and media3 keeps a prepared player prepared as its clips are set), D repeat
 * mode, I the thread check (media3 makes it in each call), z/E/v the surface (E sets it), F volume, C play when
 * ready, t/c seek, i the current item, n the position, s playing; d its core, f the listeners it keeps.
 */
public final class n0_2 extends player.PlayerWrapper {
    public final t_2 d;
    public final CopyOnWriteArraySet<Object> f = new CopyOnWriteArraySet<>();

    public n0_2(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.d = new t_2(exoPlayer);
    }

    public void x() {
        exoPlayer.release();
    }

    public void w() {
        exoPlayer.prepare();
    }

    public void D(int repeatMode) {
        exoPlayer.setRepeatMode(repeatMode);
    }

    public void I() {
    }

    public void z() {
    }

    public void E(Surface surface) {
        exoPlayer.setVideoSurface(surface);
    }

    public void v(int width, int height) {
    }

    public void F(float volume) {
        exoPlayer.setVolume(volume);
    }

    public void C(boolean playWhenReady) {
        exoPlayer.setPlayWhenReady(playWhenReady);
    }

    public void t(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    public void c(int mediaItemIndex, long positionMs) {
        exoPlayer.seekTo(mediaItemIndex, positionMs);
    }

    public int i() {
        return exoPlayer.getCurrentMediaItemIndex();
    }

    public long n() {
        return exoPlayer.getCurrentPosition();
    }

    public boolean s() {
        return exoPlayer.isPlaying();
    }
}
