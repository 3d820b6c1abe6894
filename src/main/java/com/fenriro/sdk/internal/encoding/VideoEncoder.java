/*
 * An H.264 encoder whose input is a Surface created from the codec, so frames are drawn onto
 * inputSurface rather than queued as buffers. prepare creates the codec and configures it with the
 * given format, or with a default built from width and height. It must run before inputSurface is
 * used. Each drain also reports to the sync object, and close releases the surface before the
 * parent's close runs.
 */
package com.fenriro.sdk.internal.encoding;

import app.work3.DecodeUtils;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import com.fenriro.sdk.encoding.sync.IEncoderSync;

import java.io.IOException;

import app.util3.CommonUtils;

public final class VideoEncoder extends BaseEncoder {
    @Override
    public final boolean isVideo() {
        return true;
    }

    @Override
    public final boolean isAudio() {
        return false;
    }

    public Surface inputSurface;

    public final void prepare() {
        try {
            codec = MediaCodec.createEncoderByType("video/avc");
        } catch (IOException e) {
            CommonUtils.logError(e.getMessage());
            throw new IllegalStateException(e);
        }

        MediaFormat format = mediaFormat == null
                ? DecodeUtils.createVideoFormat(width, height) : mediaFormat;

        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        // MediaCodec requires createInputSurface to come after configure and before start.
        inputSurface = codec.createInputSurface();
        codec.start();
    }

    @Override
    public final void drain(boolean endOfStream) {
        super.drain(endOfStream);
        if (sync != null)
            sync.setVideoEncoded();
    }

    @Override
    public final void close() {
        if (inputSurface != null)
            inputSurface.release();
        super.close();
    }

    public VideoEncoder(MediaMuxerWrapper muxerWrapper, MediaFormat outputFormat, IEncoderSync sync, int width, int height) {
        super(muxerWrapper, outputFormat, sync, width, height);
    }
}
