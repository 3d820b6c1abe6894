package com.fenriro.sdk.ve.media;

import app.haptics.Rational;

import java.nio.ByteBuffer;

/**
 * Receives what FFmpegAudioDecoder decodes (its eventSink; AudioDecodeCallback calls it): each frame with its
 * format, buffer index, presentation time and sample count, and the native buffer queue's free count.
 */
public interface BoardActionCallback {
    void onAudioFrameDecoded(AudioDecoder.Format format, int index, ByteBuffer buffer, Rational presentationTimeSec, int samples);

    void onBufferQueueStatusUpdated(int freeBuffers);
}
