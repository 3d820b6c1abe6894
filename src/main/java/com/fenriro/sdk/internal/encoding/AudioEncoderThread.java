/*
 * A looper thread named "EncoderThreadAudio". Its AudioEncoderHandler reaches the encoder, and the
 * muxer wrapper that is notified when encoding finishes, through this thread's final fields.
 */
package com.fenriro.sdk.internal.encoding;

import android.os.Handler;

import app.looper.LooperThread;

public final class AudioEncoderThread extends LooperThread {
    @Override
    public final Handler createHandler() {
        return new AudioEncoderHandler(this);
    }

    public final AudioEncoder encoder;
    public final MediaMuxerWrapper listener;

    public AudioEncoderThread(AudioEncoder audioEncoder, MediaMuxerWrapper muxerWrapper) {
        super("EncoderThreadAudio");
        encoder = audioEncoder;
        listener = muxerWrapper;
    }
}
