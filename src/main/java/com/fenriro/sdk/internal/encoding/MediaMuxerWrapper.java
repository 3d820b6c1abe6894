package com.fenriro.sdk.internal.encoding;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The SDK's MP4 muxer (written from its callers: the encoders, their threads and the audio puller). The muxer starts
 * once every expected track is added; samples that come before are not written. It is stopped and released when
 * the video and, if one is expected, the audio encoder have reported their end.
 */
public class MediaMuxerWrapper implements VideoEncoderListener {
    public final MediaMuxer mMediaMuxer;
    public final int mTrackCount;
    public int mAddedCount;
    /** 1 while the muxer runs: samples are written only then. */
    public int mStartedCount;
    public long mAudioStartTimeNs = -1L;
    public long mAudioPresentationTimeUsLast;
    public long mVideoDurationMs;
    public boolean mAudioStopped;
    public boolean mAudioFinished;
    public boolean mVideoFinished;
    public boolean mReleased;

    public MediaMuxerWrapper(String outputPath, int trackCount) throws IOException {
        mMediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        mTrackCount = trackCount;
    }

    /** The external audio track's index (MediaMuxerWrapperExternalAudio writes its samples there); -1 without one. */
    public int mExternalAudioTrackIndex = -1;
    public app.render.RenderHandler mRenderHandler;
    public MuxerCallback mMuxerCallback;
    public com.fenriro.sdk.encoding.sync.IEncoderSync mSync;
    public long mDuration;
    public float mSpeed;
    public int mWidth;
    public int mHeight;
    public MediaFormat mOutputFormat;

    /**
     * The recorder's muxer (written from MediaMuxerWrapperExternalAudio, its one caller): trackCount tracks in all;
     * the audio encoded outside, when its format is given, is added at once as a track of its own.
     */
    public MediaMuxerWrapper(app.render.RenderHandler renderHandler, MuxerCallback muxerCallback, String outputPath,
            int trackCount, com.fenriro.sdk.encoding.sync.IEncoderSync sync, long duration, float speed, int width,
            int height, MediaFormat outputFormat, MediaFormat audioOutputFormat) {
        try {
            mMediaMuxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        mTrackCount = trackCount;
        mRenderHandler = renderHandler;
        mMuxerCallback = muxerCallback;
        mSync = sync;
        mDuration = duration;
        mSpeed = speed;
        mWidth = width;
        mHeight = height;
        mOutputFormat = outputFormat;
        if (audioOutputFormat != null) {
            mExternalAudioTrackIndex = addTrack(audioOutputFormat);
        }
    }

    public synchronized int addTrack(MediaFormat format) {
        int index = mMediaMuxer.addTrack(format);
        if (++mAddedCount == mTrackCount) {
            mMediaMuxer.start();
            mStartedCount = 1;
        }
        return index;
    }

    public synchronized boolean writeSampleData(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo info) {
        if (mStartedCount == 0 || mReleased) {
            return false;
        }
        mMediaMuxer.writeSampleData(trackIndex, data, info);
        return true;
    }

    /** The first recorded block's timestamp (ns) on the output timeline. */
    public synchronized void onAudioStarted(long timeNs) {
        mAudioStartTimeNs = timeNs;
    }

    public synchronized void onAudioStopped() {
        mAudioStopped = true;
    }

    public synchronized void onAudioEncodingFinished() {
        mAudioFinished = true;
        releaseWhenDone();
    }

    @Override
    public synchronized void onVideoEncodingFinished(long durationMs) {
        mVideoDurationMs = durationMs;
        mVideoFinished = true;
        releaseWhenDone();
    }

    private void releaseWhenDone() {
        if (mReleased || !mVideoFinished || (mTrackCount > 1 && !mAudioFinished)) {
            return;
        }
        mReleased = true;
        if (mStartedCount > 0) {
            mStartedCount = 0;
            mMediaMuxer.stop();
        }
        mMediaMuxer.release();
    }
}
