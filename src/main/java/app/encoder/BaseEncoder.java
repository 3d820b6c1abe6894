/*
 * Shared base for the audio and video encoders: it holds the MediaCodec, the muxer track it writes
 * to and timing stats, and it runs the output drain loop. drain pulls encoded buffers from the
 * codec and registers the output format as a muxer track the first time that format appears. It
 * then blocks until the muxer has started and hands each data buffer to
 * RecordingMuxer.writeSample. close releases the codec and, only if a track was registered, calls
 * muxer.stop so the muxer can count down its active tracks.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;

import app.encoder2.EncoderSignal;

import java.nio.ByteBuffer;

public abstract class BaseEncoder implements AutoCloseable {
    public static final String TAG = "MediaEncoder";
    public final RecordingMuxer muxer;
    public final EncoderSignal signal;

    /**
     * Muxer track index, which stays -1 until the output format has been added as a track.
     */
    public int trackIndex = -1;
    public final MediaCodec.BufferInfo bufferInfo;
    public boolean formatReceived;

    public MediaCodec codec;

    public boolean awaitingFirstFrame = true;
    public long firstPresentationTime;
    public long maxPresentationTime;

    public BaseEncoder(RecordingMuxer muxer, EncoderSignal signal) {
        this.muxer = muxer;
        this.signal = signal;
        bufferInfo = new MediaCodec.BufferInfo();
    }

    public boolean drain(DrainMode drainMode) {
        String type = this.isVideo() ? "video" : "audio";

        Log.d(TAG, "Drain encoder. Type = " + type + ", mode " + drainMode);

        boolean shouldContinue = true;
        boolean muxerReady = false;

        // Video input comes from a surface, so end of stream is signalled to the codec here rather
        // than through a flagged input buffer.
        if ((drainMode == DrainMode.END_OF_STREAM) && this.isVideo()) {
            codec.signalEndOfInputStream();
        }

        do {
            int encoderStatus;

            try {
                encoderStatus = codec.dequeueOutputBuffer(bufferInfo, 0);
            } catch (IllegalStateException e) {

                Log.e(TAG, "Exception while dequeueOutputBuffer", e);
                codec.reset();
                return false;
            }
            if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // Empty output ends the SINGLE_FRAME and MULTIPLE_FRAMES modes at once, while
                // END_OF_STREAM keeps polling with a zero timeout until the end-of-stream buffer
                // appears.
                shouldContinue = (drainMode == DrainMode.END_OF_STREAM);

            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {

                if (formatReceived) {
                    throw new IllegalStateException("format changed twice");
                }

                MediaFormat newFormat = codec.getOutputFormat();
                boolean isAudio = !this.isVideo();
                trackIndex = muxer.addTrack(newFormat, isAudio);
                // tryStart counts this track and starts the muxer only once every expected track
                // has called it. Its notifyAll on the muxer's monitor wakes the wait below. The
                // 100 ms timeout rechecks isDone, so the wait can end if recording finishes first.
                muxerReady = muxer.tryStart();
                if (!muxerReady) {
                    // Wait until all tracks are added and the muxer has started, or recording is over
                    synchronized (muxer) {
                        while (!muxer.isStarted() && !muxer.isDone()) {
                            try {
                                muxer.wait(100);
                            } catch (InterruptedException e) {
                                Log.w(TAG, "Cannot drain encoder", e);
                            }
                        }
                    }
                }
                if (signal != null) {
                    signal.setEncoderReady();
                }
                formatReceived = true;

            } else if (encoderStatus < 0) {
                // Other negative statuses are ignored
            } else {
                if (awaitingFirstFrame) {
                    if (bufferInfo.presentationTimeUs > 0L) {
                        awaitingFirstFrame = false;
                        firstPresentationTime = bufferInfo.presentationTimeUs;
                    }
                }
                maxPresentationTime = Math.max(maxPresentationTime, bufferInfo.presentationTimeUs);

                ByteBuffer encodedData = codec.getOutputBuffer(encoderStatus);

                if (encodedData == null) {
                    throw new IllegalArgumentException("Index " + encoderStatus + " is not a dequeued output buffer"
                            + "or the codec is configured with an output surface");
                }

                // Codec-config buffers are not written as samples: zeroing the size skips the
                // write below, but the buffer is still released.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    bufferInfo.size = 0;
                }

                if (bufferInfo.size != 0) {
                    if (!formatReceived) {
                        throw new IllegalStateException("muxer hasn't started");
                    }

                    // Position and limit are moved only for a nonzero offset; at offset 0 the
                    // buffer's position and limit are used as the codec returned them.
                    if (bufferInfo.offset > 0) {
                        encodedData.position(bufferInfo.offset);
                        encodedData.limit(bufferInfo.offset + bufferInfo.size);
                    }
                    muxerReady = muxer.writeSample(trackIndex, type, encodedData, bufferInfo);
                    // writeSample returns false only when the muxer threw. The buffer is released
                    // before returning so the codec gets its output slot back.
                    if (!muxerReady) {
                        codec.releaseOutputBuffer(encoderStatus, false);
                        return false;
                    }
                }

                codec.releaseOutputBuffer(encoderStatus, false);
                // SINGLE_FRAME stops after one data buffer, and every mode stops after the buffer
                // flagged end of stream. Status codes such as a format change do not count as a
                // frame.
                if (drainMode == DrainMode.SINGLE_FRAME
                        || (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    shouldContinue = false;
                }
            }
        } while (shouldContinue);
        return true;
    }

    public abstract boolean isVideo();

    @Override
    public void close() {
        Log.d(TAG, "close");
        if (codec != null) {
            codec.stop();
            codec.release();
            codec = null;
        }
        // Only an encoder that registered a track calls muxer.stop, which matches the tryStart
        // count it added.
        if (formatReceived) {
            try {
                muxer.stop();
            } catch (IllegalStateException e) {
                Log.w(TAG, "Cannot close", e);
            }
        }
    }
}
