package com.fenriro.sdk.ve.media;

import java.nio.ByteBuffer;

/**
 * Decoded samples of a fixed duration (ClearRequest.sink): the format and the buffer are set by
 * AudioDecodeCallback once the decoder reports its format.
 */
public final class AudioSamplesSink {
    public final long durationNs;
    public volatile AudioDecoder.Format format;
    public volatile ByteBuffer buffer;

    public AudioSamplesSink(long durationNs) {
        this.durationNs = durationNs;
    }
}
