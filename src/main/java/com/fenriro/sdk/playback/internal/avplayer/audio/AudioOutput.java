package com.fenriro.sdk.playback.internal.avplayer.audio;

import java.nio.ByteBuffer;

/**
 * The player's audio output, as the sink thread drives it: PCM writes, play/pause, flush, the played position in
 * frames, and whether the output can take more data. OboeAudioOutput is the native one.
 */
public interface AudioOutput {
    long getPlaybackPosition();

    void setPlaying(boolean playing);

    boolean hasBufferSpace();

    void flush();

    void release();

    void write(ByteBuffer buffer);
}
