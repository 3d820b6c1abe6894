/*
 * Passes the native audio decoder's callbacks on to the FFmpegAudioDecoder it was built with.
 * Metadata must arrive first: it stores the frame format on the decoder and, when a listener is
 * attached, gives the listener's sink that format and a direct buffer in native byte order. Each
 * decoded frame then goes to the decoder's event sink along with the stored format. Buffer queue
 * status is forwarded only when it differs from the last value seen.
 */
package com.fenriro.sdk.ve.media;

import app.haptics.Rational;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;

public final class AudioDecodeCallback implements FFmpegAudioDecoder.DecodeCallback {

    /**
     * Last reported queue status. It starts at 0, so a first report of 0 is not forwarded.
     */
    public volatile int bufferStatus;

    public final FFmpegAudioDecoder decoder;

    public AudioDecodeCallback(FFmpegAudioDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onMetaReceived(int format, int channelCount, int sampleRate) {
        FFmpegAudioDecoder decoder = this.decoder;
        Log.d("FFmpegAudioDecoder", "onMetaReceived for " + decoder.handle + ": " + format + ", " + channelCount + ", " + sampleRate);
        AudioDecoder.Format frameFormat = new AudioDecoder.Format(format, channelCount, sampleRate);
        decoder.format = frameFormat;
        ClearRequest listener = decoder.listener;
        if (listener != null) {
            AudioSamplesSink context = listener.sink;
            context.format = frameFormat;
            int channels = frameFormat.getChannelCount();
            int rate = frameFormat.getSampleRate();
            // Size the buffer for durationNs of 16-bit samples, aligned to 2 bytes, with 1% headroom.
            long sampleBytes = Math.round(context.durationNs / 1E09 * channels * rate * 2);
            long alignment = 2;
            long paddedBytes = Math.round((sampleBytes - sampleBytes % alignment) * 1.01);
            // Example: durationNs 20,000,000 in stereo at 48000 Hz gives 0.02 × 2 × 48000 × 2 =
            // 3840 bytes; 3840 × 1.01 = 3878.4 rounds to 3878, which is already even, so 3878
            // bytes are allocated.
            context.buffer = ByteBuffer.allocateDirect((int) (paddedBytes - paddedBytes % alignment)).order(ByteOrder.nativeOrder());
        }
    }

    @Override
    public void onFrameDecoded(int decoderHandle, ByteBuffer frame, int flags, long pts, long index) {
        Intrinsics.checkNotNullParameter(frame, "buffer");
        FFmpegAudioDecoder decoder = this.decoder;
        AudioDecoder.Format format = decoder.format;
        // The format is set only by onMetaReceived, so a frame that arrives before any metadata
        // throws UninitializedPropertyAccessException here.
        if (format == null) {
            Intrinsics.throwUninitializedPropertyAccessException("format");
            throw null;
        }
        // pts and index become the two parts of a Rational that travels with the frame.
        decoder.eventSink.onAudioFrameDecoded(format, decoderHandle, frame, new Rational(pts, index), flags);
    }

    @Override
    public void onBufferQueueStatusUpdated(int status) {
        // The assignment inside the comparison reads the old value, stores the new one and
        // compares the two, so repeated statuses are not forwarded.
        if (bufferStatus != (bufferStatus = status)) {
            decoder.eventSink.onBufferQueueStatusUpdated(status);
        }
    }
}
