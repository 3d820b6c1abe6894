package com.fenriro.sdk.internal.encoding;

/**
 * Told by VideoEncoderHandler when the video stream has ended, with its length in ms (written from that caller).
 */
public interface VideoEncoderListener {
    void onVideoEncodingFinished(long durationMs);
}
