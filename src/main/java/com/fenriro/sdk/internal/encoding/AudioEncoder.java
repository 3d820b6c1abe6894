/*
 * Encodes raw 16-bit PCM byte blocks to AAC on the audio encoder thread. Each encodeSamples call
 * first drains earlier output, then queues one block under a microsecond timestamp. After
 * inputEnded is set, the next call keeps draining until an input buffer frees. It then queues that
 * buffer with the end-of-stream flag, drains to the end and closes the codec, and eosQueued makes
 * every later call return at once. Every call also moves lastPresentationTimeUs forward by the
 * block's playback length at 44100 Hz and tells the sync object that audio was encoded. prepare
 * must run before encodeSamples.
 */
package com.fenriro.sdk.internal.encoding;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import com.fenriro.sdk.encoding.sync.IEncoderSync;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import app.looper.MediaConstants;
import app.util3.CommonUtils;

public final class AudioEncoder extends BaseEncoder {
    @Override
    public final boolean isVideo() {
        return false;
    }

    @Override
    public final boolean isAudio() {
        return true;
    }

    /**
     * Set by the end-of-input message from AudioEncoderHandler just before its final encodeSamples
     * call.
     */
    public boolean inputEnded;
    /**
     * Becomes true once the end-of-stream buffer is queued, and from then on encodeSamples does
     * nothing.
     */
    public boolean eosQueued;

    public final void prepare() {
        try {
            codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        } catch (IOException ioe) {
            Log.wtf("fenriro_sdk", CommonUtils.formatLogMessage(ioe.getMessage()));
        }

        final MediaFormat format;

        // prepare MediaFormat
        if (mediaFormat == null) {
            // Default used when no output format was given: mono AAC at 44100 Hz and 64 kbit/s.
            // Profile 2 is AAC-LC, and channel mask 16 equals AudioFormat.CHANNEL_IN_MONO.
            format = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
            format.setString(MediaFormat.KEY_MIME, "audio/mp4a-latm");
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, 2);
            format.setInteger(MediaFormat.KEY_CHANNEL_MASK, 16);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
            format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 44100);
        } else {
            format = mediaFormat;
        }

        // configure AudioEncoder
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
    }

    /**
     * Holds nanoseconds, namely timeNs plus the block's length. The end-of-input message reuses it
     * as the time of the final block.
     */
    public long lastPresentationTimeUs;

    public final void encodeSamples(byte[] bytes, long timeNs) {
        if (eosQueued) {
            return;
        }

        // encoding short array, converted into byte array
        // drain encoder
        this.drain(false);

        try {
            // queueInputBuffer takes microseconds, so the nanosecond time is scaled down here.
            final long presentationTimeUs = timeNs / MediaConstants.MICROSECOND_NANOS;

            // Waits at most 10 ms. If no buffer is free, the block is dropped, but the timestamp
            // below still advances. Once input has ended, it drains and retries until one frees.
            int inputIndex = codec.dequeueInputBuffer(10000L);
            while (inputIndex < 0 && inputEnded) {
                this.drain(false);
                inputIndex = codec.dequeueInputBuffer(10000L);
            }
            if (inputIndex >= 0) {
                ByteBuffer byteBuffer = codec.getInputBuffer(inputIndex);
                if (byteBuffer != null) {
                    ((Buffer) byteBuffer).clear();
                    // A block larger than the codec buffer is cut to the buffer's capacity. The
                    // bytes copied and the size queued both use this minimum, so they agree.
                    final int size = Math.min(bytes.length, byteBuffer.capacity());
                    byteBuffer.put(bytes, 0 /* offset */, Math.min(size, byteBuffer.capacity()));
                    if (inputEnded) {
                        // Final block: it is queued with the end-of-stream flag, then drain(true)
                        // flushes what is left and the codec is closed within this same call.
                        codec.queueInputBuffer(inputIndex, 0, size, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        eosQueued = true;
                        this.drain(true);
                        this.close();
                    } else {
                        codec.queueInputBuffer(inputIndex, 0, size, presentationTimeUs, 0);
                    }
                }
            }
        } catch (Throwable e) {
            Log.wtf("fenriro_sdk", CommonUtils.formatLogMessage(e.getMessage()));
        }

        // Example: 21168 bytes are 10584 samples, and 1e9 × 10584 / 44100 = 240,000,000 ns (0.24
        // s). An odd trailing byte is ignored by the integer division.
        long duration = (TimeUnit.SECONDS.toNanos(1) * (bytes.length / 2 /*byte->short*/))
                / 44100 /*hz*/;
        duration -= duration % 2;
        lastPresentationTimeUs = timeNs + duration;

        // Called for every block that was not skipped by eosQueued, including blocks dropped for
        // lack of an input buffer.
        if (sync != null)
            sync.setAudioEncoded();
    }

    public AudioEncoder(MediaMuxerWrapper muxerWrapper, MediaFormat outputFormat, IEncoderSync sync, int width, int height) {
        super(muxerWrapper, outputFormat, sync, width, height);
    }
}
