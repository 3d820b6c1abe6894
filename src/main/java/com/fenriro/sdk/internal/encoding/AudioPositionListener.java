/*
 * Invoked by AudioRecord once per notification period. It reads one PCM block, roughly resamples
 * it for the recording speed and posts it, with its timestamp, to the audio encoder handler. The
 * running timestamp lives in the puller's timeNs, which advances by each block's length scaled by
 * 1/speed. On the first notification it also adds the elapsed wall time to that timestamp and
 * reports the start to the muxer wrapper.
 */
package com.fenriro.sdk.internal.encoding;

import android.media.AudioRecord;
import android.os.Handler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class AudioPositionListener implements AudioRecord.OnRecordPositionUpdateListener {

    public final int bufferSize;
    public boolean startPending;
    public final AudioPullerThread puller;

    @Override
    public final void onMarkerReached(AudioRecord record) {
    }

    /**
     * This listener is called when AudioRecord gets new samples recorded
     *
     * @param record the AudioRecord to which the listener is registered.
     */
    @Override
    public final void onPeriodicNotification(AudioRecord record) {
        // A fresh array is needed on every call because the block may be handed to the encoder
        // thread as it is.
        final byte[] buffer = new byte[bufferSize];
        AudioPullerThread audioPuller = puller;
        final int ret = audioPuller.audioRecord.read(buffer, 0, bufferSize);

        final double inverseSpeed = audioPuller.inverseSpeed;
        long timeNs;

        // when this listener starts to work first time
        if (startPending) {
            startPending = false;
            // Adds the time since the puller's start, scaled by 1/speed. For example, at speed 2
            // with 100 ms elapsed, 50 ms is added.
            timeNs = Math.round(inverseSpeed * (System.nanoTime() - audioPuller.timeNs));
            audioPuller.timeNs += timeNs;
            audioPuller.listener.onAudioStarted(audioPuller.timeNs);
        }

        // Trimmed to the bytes actually read.
        final byte[] sampleData = ret < bufferSize ? Arrays.copyOf(buffer, ret) : buffer;

        final float speed = audioPuller.speed;
        byte[] sampleDataSpeed = sampleData;
        // Speeds from 0.95 to 1.05 pass the block through unchanged.
        if (!(speed >= 0.95f && speed <= 1.05f)) {
            // Example: 4096 bytes at speed 0.5 give 8192, and at speed 2 give 2048. The result is
            // rounded down to an even count so it holds whole 16-bit samples.
            int newSize = (int) (sampleData.length * (1.0 / speed));
            newSize -= newSize % 2;
            sampleDataSpeed = new byte[newSize];

            final int count = sampleData.length / 2;

            // AudioRecord delivers 16-bit PCM in native byte order, so both views use that order.
            final ByteOrder order = ByteOrder.nativeOrder();
            final ShortBuffer source = ByteBuffer.wrap(sampleData).order(order).asShortBuffer();
            final ShortBuffer target = ByteBuffer.wrap(sampleDataSpeed).order(order).asShortBuffer();

            short shortBuffer;

            // Slow speeds repeat each sample round(1/speed) times, e.g. twice at 0.5. At 0.4 each
            // sample is repeated 3 times against a target sized 2.5×, so hasRemaining stops the
            // copy at the end of the target.
            if (speed < 0.9f) {
                final int times = Math.round(1f / speed);
                for (int i = 0; i < count; ++i) {
                    shortBuffer = source.get();
                    for (int j = 0; j < times && target.hasRemaining(); ++j) {
                        target.put(shortBuffer);
                    }
                }
            } else if (speed > 1.1f) {
                // Fast speeds keep every round(speed)-th sample, e.g. indices 0, 2, 4… at speed 2.
                // At 1.5, half the samples are kept for a target sized two thirds of the source,
                // so the tail stays zero.
                final int div = Math.round(speed);
                for (int i = 0; i < count; ++i) {
                    shortBuffer = source.get();
                    if ((i % div) == 0 && target.hasRemaining()) {
                        target.put(shortBuffer);
                    }
                }
            } else {
                // Speeds between 0.9 and 0.95, or between 1.05 and 1.1, are copied sample for
                // sample. This cuts a shorter target and leaves a longer one zero-padded at its
                // end.
                for (int i = 0; i < count && target.hasRemaining(); ++i) {
                    target.put(source.get());
                }
            }
        }

        Handler audioEncoderHandler = audioPuller.encoderHandler;
        // The 64-bit time is split into two int arguments, and AudioEncoderHandler joins them
        // again. The block is stamped with its start time.
        audioEncoderHandler.sendMessage(audioEncoderHandler.obtainMessage(
                1,
                (int) (audioPuller.timeNs >> 32), (int) (audioPuller.timeNs & 0xffffffffL), sampleDataSpeed));

        // The advance uses the raw bytes read, not the resampled length. For example, 21168 bytes
        // are 240 ms, which becomes 120 ms at speed 2.
        timeNs = (TimeUnit.SECONDS.toNanos(1) * (ret / 2 /*byte->short*/)) / 44100 /*hz*/;
        timeNs -= timeNs % 2;
        audioPuller.timeNs += Math.round(inverseSpeed * timeNs);
    }

    public AudioPositionListener(AudioPullerThread audioPullerThread, int bufferSize) {
        puller = audioPullerThread;
        this.bufferSize = bufferSize;
        this.startPending = true;
    }
}
