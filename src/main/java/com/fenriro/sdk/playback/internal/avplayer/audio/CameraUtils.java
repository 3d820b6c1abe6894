package com.fenriro.sdk.playback.internal.avplayer.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.nio.ByteBuffer;

/**
 * The AV player's platform audio output, kind 0 of its output type (nowhere in the first commit; written from its
 * caller, AudioController, and the AudioOutput it implements): 16-bit stereo PCM at 48000 Hz through an AudioTrack,
 * the same format as the Oboe output; the position is the frames played.
 */
public final class CameraUtils implements AudioOutput {
    public final AudioTrack track;
    /** False after a write that the track took nothing of (its buffer full, as when paused). */
    public volatile boolean room = true;

    public CameraUtils() {
        AudioFormat format = new AudioFormat.Builder()
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(48000)
                .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                .build();
        int bufferSize = AudioTrack.getMinBufferSize(48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        this.track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                .setAudioFormat(format)
                .setBufferSizeInBytes(Math.max(bufferSize, 4 * 4800))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
    }

    @Override
    public long getPlaybackPosition() {
        return track.getPlaybackHeadPosition() & 0xFFFFFFFFL;
    }

    @Override
    public void setPlaying(boolean playing) {
        if (playing) {
            room = true;
            track.play();
        } else {
            track.pause();
        }
    }

    @Override
    public boolean hasBufferSpace() {
        return room;
    }

    @Override
    public void flush() {
        track.pause();
        track.flush();
        room = true;
    }

    @Override
    public void release() {
        track.release();
    }

    @Override
    public void write(ByteBuffer buffer) {
        int position = buffer.position();
        int written = track.write(buffer, buffer.remaining(), AudioTrack.WRITE_NON_BLOCKING);
        if (written > 0 && buffer.position() == position) {
            buffer.position(position + written);
        }
        room = written > 0;
    }
}
