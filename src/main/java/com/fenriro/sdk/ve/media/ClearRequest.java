package com.fenriro.sdk.ve.media;

/**
 * FFmpegAudioDecoder's optional listener: when the decoder learns its format, AudioDecodeCallback sets the
 * sink's format and sizes its buffer for the sink's duration.
 */
public final class ClearRequest {
    public final AudioSamplesSink sink;

    public ClearRequest(AudioSamplesSink sink) {
        this.sink = sink;
    }
}
