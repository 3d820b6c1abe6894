/*
 * A looper thread that owns the microphone AudioRecord, which its AudioRecordHandler creates. It
 * holds the state AudioPositionListener works on: the running timestamp timeNs, which starts at
 * startTimeNs, the speed and its precomputed inverse, the encoder handler that blocks are posted
 * to, and the muxer wrapper that is told of start and stop.
 */
package com.fenriro.sdk.internal.encoding;

import android.media.AudioRecord;
import android.os.Handler;

import app.looper.LooperThread;

public final class AudioPullerThread extends LooperThread {
    public AudioRecord audioRecord;
    public final AudioEncoderHandler encoderHandler;
    public long timeNs;
    public final float speed;
    public final double inverseSpeed;
    public final MediaMuxerWrapper listener;

    @Override
    public final Handler createHandler() {
        return new AudioRecordHandler(this);
    }

    public AudioPullerThread(AudioEncoderHandler audioEncoderHandler,
                             MediaMuxerWrapper muxerWrapper, long startTimeNs, float aSpeed) {
        super("AudioPullerThread");
        this.encoderHandler = audioEncoderHandler;
        this.timeNs = startTimeNs;
        this.speed = aSpeed;
        this.inverseSpeed = 1.0 / aSpeed;
        this.listener = muxerWrapper;
    }
}
