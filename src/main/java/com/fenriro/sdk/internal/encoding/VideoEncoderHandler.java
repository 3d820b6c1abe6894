/*
 * Runs on the video encoder thread. Message 1 drains encoded output. Message 2 drains to the end
 * of stream, closes the encoder, reports the duration in milliseconds to the listener and quits
 * the looper. A message is ignored when getOwner returns null.
 */
package com.fenriro.sdk.internal.encoding;

import android.os.Message;

import java.util.concurrent.TimeUnit;

import app.looper.LooperThread;
import app.worker.WeakHandler;

public final class VideoEncoderHandler extends WeakHandler {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void handleMessage(Message msg) {
        VideoEncoderThread encoderThread = (VideoEncoderThread) getOwner();
        if (encoderThread != null) {
            int what = msg.what;
            VideoEncoder videoEncoder = encoderThread.encoder;
            switch (what) {
                case 1:
                    videoEncoder.drain(false);
                    break;
                case 2:
                    videoEncoder.drain(true);
                    videoEncoder.close();
                    // One 30 fps frame (33,333 µs) is added because the last timestamp marks the
                    // start of the last frame. For example, first 0 and last 9,966,667 µs give
                    // 10,000,000 µs, which is 10000 ms.
                    long duration = (long) Math.round(
                            (videoEncoder.lastPtsUs - videoEncoder.firstPtsUs + (TimeUnit.SECONDS.toMicros(1L) / 30L))
                                    / 1000.0D); // timeBase microseconds to milliseconds;
                    if (encoderThread.listener != null) {
                        encoderThread.listener.onVideoEncodingFinished(duration);
                    }
                    encoderThread.quitLooper();
                    break;
                default:
                    throw new RuntimeException("Unhandled msg what=" + msg.what);
            }
        }
    }

    public VideoEncoderHandler(LooperThread looperThread) {
        super(looperThread);
    }
}
