/*
 * A looper thread named "EncoderThreadVideo". Its VideoEncoderHandler reads the encoder, and the
 * listener told when encoding finishes, from this thread's final fields.
 */
package com.fenriro.sdk.internal.encoding;

import android.os.Handler;

import app.looper.LooperThread;

public final class VideoEncoderThread extends LooperThread {
    @Override
    public final Handler createHandler() {
        return new VideoEncoderHandler(this);
    }

    public final VideoEncoder encoder;
    public final VideoEncoderListener listener;

    public VideoEncoderThread(VideoEncoder videoEncoder, VideoEncoderListener videoEncoderListener) {
        super("EncoderThreadVideo");
        encoder = videoEncoder;
        listener = videoEncoderListener;
    }
}
