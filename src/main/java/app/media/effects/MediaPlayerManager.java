/*
 * Plays one audio file at a time through a single, lazily created MediaPlayer. play stops and
 * resets the current player, creates one with audio attributes and a prepared listener if none
 * exists, then sets the path and prepares synchronously, with playback starting in the listener.
 * stop keeps the player for reuse, while release frees it so the next play builds a new one.
 */
package app.media.effects;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import logging.ColorResources;

import eg.c_2;

public final class MediaPlayerManager {
    public MediaPlayer mediaPlayer;

    public final void play(String str) {
        c_2.E(str, "audioPath");
        try {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.stop();
                }
            }
            // Reset returns the player to the idle state even when it was not playing, which
            // setDataSource needs.
            if (mediaPlayer2 != null) {
                mediaPlayer2.reset();
            }
            if (this.mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
                AudioAttributes build = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                if (mediaPlayer4 != null) {
                    MediaPlayer mediaPlayer5 = mediaPlayer4;
                    mediaPlayer5.setAudioAttributes(build);
                    mediaPlayer5.setOnPreparedListener(new PlayerPreparedListener(mediaPlayer5));
                }
            }
            MediaPlayer mediaPlayer6 = this.mediaPlayer;
            if (mediaPlayer6 != null) {
                MediaPlayer mediaPlayer7 = mediaPlayer6;
                mediaPlayer7.setDataSource(str);
                // Failures in these steps, such as an unreadable path, end in the catch below and
                // are only logged; an exception without a message logs an empty string.
                mediaPlayer7.prepare();
            }
        } catch (Exception e) {
            String message = e.getMessage();
            ColorResources.warn("MediaPlayerManager", message == null ? "" : message);
        }
    }

    public final void release() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
        }
        this.mediaPlayer = null;
    }

    public final void stop() {
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
            mediaPlayer2.reset();
        }
    }
}
