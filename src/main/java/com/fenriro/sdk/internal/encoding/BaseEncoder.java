package com.fenriro.sdk.internal.encoding;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.fenriro.sdk.encoding.sync.IEncoderSync;

import java.nio.ByteBuffer;

/**
 * The output side that AudioEncoder and VideoEncoder share (written from them and their handlers): drain moves the
 * codec's encoded buffers into the wrapper's muxer track and keeps the first and last written timestamps (µs).
 */
public abstract class BaseEncoder {
    public final MediaMuxerWrapper muxerWrapper;
    /** The output format asked for; null takes the encoder's default one. */
    public final MediaFormat mediaFormat;
    public final IEncoderSync sync;
    public final int width;
    public final int height;
    public MediaCodec codec;
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    public int trackIndex = -1;
    public boolean written;
    public long firstPtsUs;
    public long lastPtsUs;

    public BaseEncoder(MediaMuxerWrapper muxerWrapper, MediaFormat mediaFormat, IEncoderSync sync, int width, int height) {
        this.muxerWrapper = muxerWrapper;
        this.mediaFormat = mediaFormat;
        this.sync = sync;
        this.width = width;
        this.height = height;
    }

    public abstract boolean isVideo();

    public abstract boolean isAudio();

    /**
     * Without endOfStream, takes what output is ready and returns; with it, waits for the buffer flagged end of
     * stream (video input comes through a surface, so its end is signalled on the codec here).
     */
    public void drain(boolean endOfStream) {
        if (codec == null) {
            return;
        }
        if (endOfStream && isVideo()) {
            codec.signalEndOfInputStream();
        }
        while (true) {
            int index = codec.dequeueOutputBuffer(bufferInfo, endOfStream ? 10000L : 0L);
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) {
                    return;
                }
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = muxerWrapper.addTrack(codec.getOutputFormat());
            } else if (index >= 0) {
                ByteBuffer data = codec.getOutputBuffer(index);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config reaches the muxer through the track's format.
                    bufferInfo.size = 0;
                }
                if (data != null && bufferInfo.size != 0 && muxerWrapper.writeSampleData(trackIndex, data, bufferInfo)) {
                    if (!written) {
                        written = true;
                        firstPtsUs = bufferInfo.presentationTimeUs;
                    }
                    lastPtsUs = bufferInfo.presentationTimeUs;
                }
                codec.releaseOutputBuffer(index, false);
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    public void close() {
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
    }
}
