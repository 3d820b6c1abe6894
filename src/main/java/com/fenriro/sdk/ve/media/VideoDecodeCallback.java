/*
 * Passes the native video decoder's callbacks on to its FFmpegVideoDecoder. Metadata with format
 * −1 marks end of stream and pauses the decoder. Any other metadata reports the pts range and
 * length, then joins the size, rotation and format with the listener's draw params into
 * DecodeParams, which are stored and announced. Frames are forwarded with those params until end
 * of stream is set, and seeks go straight to the format listener.
 */
package com.fenriro.sdk.ve.media;

import kotlin.ranges.LongRange;

import android.util.Log;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDecodeCallback implements FFmpegVideoDecoder.DecodeCallback {

    public final FFmpegVideoDecoder decoder;

    public VideoDecodeCallback(FFmpegVideoDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onFrameDecoded(int handle, ByteBuffer buffer, long timestampMs) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        FFmpegVideoDecoder decoder = this.decoder;
        // Frames arriving after end of stream are dropped silently. A frame that arrives before
        // any metadata throws.
        if (!decoder.endOfStream) {
            DecodeParams params = decoder.params;
            if (params == null) {
                Intrinsics.throwUninitializedPropertyAccessException("decodeParams");
                throw null;
            }
            decoder.frameListener.onFrameDecoded(params, handle, buffer, timestampMs, 0);
        }
    }

    @Override
    public void onMetaReceived(int videoWidth, int videoHeight, int videoFormat, int videoRotation, int videoLength, long videoStartPts, long videoEndPts) {
        Log.d("FFmpegMovieDecoder", "Receive meta");
        FFmpegVideoDecoder decoder = this.decoder;
        if (videoFormat == -1) {
            Log.w("FFmpegMovieDecoder", "Unsupported color format!");
            decoder.endOfStream = true;
            decoder.pause();
            return;
        }
        // LongRange includes both the start and the end pts.
        decoder.formatListener.onFrameRangeReady(new LongRange(videoStartPts, videoEndPts), videoLength);
        PlayerListener drawListener = decoder.formatListener;
        FormatDrawParams formatParams = drawListener.getDrawParams();
        PlayerListener formatListener = decoder.formatListener;
        DecodeParams p = new DecodeParams(videoWidth, videoHeight, videoRotation, videoFormat, formatParams.drawParams, formatParams.drawSize);
        // The params are stored before onDecodeParamsChanged runs, so decoder.params already holds
        // them during that call.
        decoder.params = p;
        formatListener.onDecodeParamsChanged(p);
    }

    @Override
    public void onSeekPerformed(long seekTimestampMs) {
        decoder.formatListener.onSeekPerformed(seekTimestampMs);
    }
}
