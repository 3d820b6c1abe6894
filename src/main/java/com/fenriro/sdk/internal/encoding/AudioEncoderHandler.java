/*
 * Runs on the audio encoder thread and dispatches two messages to its AudioEncoder. Message 1
 * encodes a PCM block whose nanosecond time arrives split into arg1 (high 32 bits) and arg2 (low
 * 32 bits). Message 2 ends the input, pushes a final two-byte block at the last end time, notifies
 * the muxer wrapper and quits the looper. A message is ignored when getOwner returns null.
 */
package com.fenriro.sdk.internal.encoding;

import android.os.Message;

import app.looper.LooperThread;
import app.worker.WeakHandler;

public final class AudioEncoderHandler extends WeakHandler implements MessageHandlerCallback {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void handleMessage(Message msg) {
        AudioEncoderThread encoderThread = (AudioEncoderThread) getOwner();
        if (encoderThread != null) {
            int what = msg.what;
            AudioEncoder audioEncoder = encoderThread.encoder;
            switch (what) {
                case 1:
                    audioEncoder.encodeSamples((byte[]) msg.obj,
                            msg.arg2 & 0xffffffffL | ((long) msg.arg1) << 32);
                    break;
                case 2:
                    audioEncoder.inputEnded = true;
                    // The two zero bytes give encodeSamples a buffer that can carry the
                    // end-of-stream flag.
                    audioEncoder.encodeSamples(new byte[2], audioEncoder.lastPresentationTimeUs);
                    if (encoderThread.listener != null) {
                        encoderThread.listener.onAudioEncodingFinished();
                    }
                    encoderThread.quitLooper();
                    break;
                default:
                    throw new RuntimeException("Unhandled msg what=" + msg.what);
            }
        }
    }

    public AudioEncoderHandler(LooperThread looperThread) {
        super(looperThread);
    }
}
