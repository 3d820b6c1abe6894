package com.fenriro.sdk.ve.media;

/**
 * A source decoder as its users drive it (FFmpegAudioDecoder; AudioDecoderTrack holds its decoders as these):
 * play decodes the next buffer, releaseBuffer hands a delivered buffer back.
 */
public interface DecoderListener {
    void interrupt();

    void releaseBuffer(int index);

    void clear();

    PlayResult play();

    void seekTo(long positionUs);
}
