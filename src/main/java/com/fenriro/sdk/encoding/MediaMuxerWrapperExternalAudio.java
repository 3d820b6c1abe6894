/*
 * Extends the muxer wrapper so that audio encoded somewhere else is written straight into the
 * muxer next to the video track. The constructor passes its arguments to the parent unchanged,
 * except for a fixed 3 in the fourth position. Writes are taken only once the inherited start
 * counter is above zero.
 */
package com.fenriro.sdk.encoding;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.Keep;

import com.fenriro.sdk.encoding.sync.IEncoderSync;
import com.fenriro.sdk.internal.encoding.MediaMuxerWrapper;
import com.fenriro.sdk.internal.encoding.MuxerCallback;

import java.nio.ByteBuffer;

import app.render.RenderHandler;

/**
 * Muxer for video together with audio that is encoded outside and passed in
 * through {@link #writeAudioSampleData(ByteBuffer, MediaCodec.BufferInfo)}.
 */
@Keep
public class MediaMuxerWrapperExternalAudio extends MediaMuxerWrapper {

    public MediaMuxerWrapperExternalAudio(RenderHandler renderHandler,
                                          MuxerCallback muxerCallback,
                                          String outputPath,
                                          IEncoderSync sync,
                                          long duration,
                                          float speed,
                                          int width,
                                          int height,
                                          MediaFormat outputFormat,
                                          MediaFormat audioOutputFormat) {
        super(renderHandler, muxerCallback, outputPath, 3, sync, duration, speed, width, height, outputFormat, audioOutputFormat);
    }

    /**
     * Synchronized, so calls are serialised on this wrapper's monitor. It returns false and drops
     * the sample while nothing has started, so a caller can tell that the sample was not muxed.
     */
    @Keep
    public synchronized boolean writeAudioSampleData(ByteBuffer byteBuffer,
                                                     MediaCodec.BufferInfo bufferInfo) {
        if (mStartedCount > 0) {
            mMediaMuxer.writeSampleData(mExternalAudioTrackIndex, byteBuffer, bufferInfo);
            // The timestamp of the last audio sample written is kept in the inherited field.
            mAudioPresentationTimeUsLast = bufferInfo.presentationTimeUs;
            return true;
        }
        return false;
    }
}
