/*
 * Encodes raw audio chunks to AAC through a MediaCodec and passes the output to the shared
 * RecordingMuxer through the inherited drain. prepare must run first to create and start the
 * codec. queueInput copies each chunk into a codec input buffer, draining output before it and
 * while it waits for space, and then moves lastPresentationTime past the chunk. stopEncoding sets
 * stopRequested and queues a tiny final chunk, so that buffer carries the end-of-stream flag; the
 * encoder then drains to the end and closes itself.
 */
package app.encoder;

import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.SystemClock;
import android.util.Log;

import app.encoder2.EncoderSignal;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

public final class AudioEncoder extends BaseEncoder {
    /**
     * Start time in ms from elapsedRealtime, set when the codec starts. The muxer sets it to -1 on
     * creation, and stopEncoding resets it to -1.
     */
    public long startTime;

    public long lastPresentationTime;
    public boolean stopRequested;
    /**
     * Set once the end-of-stream buffer is queued; every later queueInput call then returns at
     * once.
     */
    public boolean eosQueued;

    public AudioEncoder(RecordingMuxer muxer, EncoderSignal signal) {
        super(muxer, signal);
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    public void prepare() {
        try {
            Log.d(TAG, "Audio. prepare");
            codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2);
            format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
            format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            format.setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_STEREO);
            format.setInteger(MediaFormat.KEY_BIT_RATE, 128 * 1024);
            format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, 2);
            format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 48000);
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            startTime = SystemClock.elapsedRealtime();
            Log.d(TAG, "Audio. prepare -> start");
            codec.start();
        } catch (IOException e) {
            Log.w(TAG, "Audio. Cannot prepare", e);
        }
    }

    public void queueInput(ByteBuffer encodedData, long presentationTimeUs) {
        if (eosQueued)
            return;
        // Draining first frees output buffers, which gives the codec room to hand out an input
        // buffer below.
        drain(DrainMode.MULTIPLE_FRAMES);
        int frameLength = 0;
        while (true) {
            try {
                int bufferIndex = codec.dequeueInputBuffer(0);
                if (bufferIndex >= 0) {
                    ByteBuffer inputBuffer = codec.getInputBuffer(bufferIndex);
                    if (inputBuffer != null) {
                        // Caps the source at the input buffer's capacity, so bytes past that
                        // capacity are not queued.
                        encodedData.limit(Math.min(encodedData.limit(), inputBuffer.capacity()));
                        inputBuffer.clear();
                        inputBuffer.put(encodedData);
                        frameLength = inputBuffer.position();
                        // With a stop pending, this chunk carries the end-of-stream flag. The
                        // encoder is then drained until that flag comes out and is closed, and
                        // closing also calls muxer.stop for its track.
                        if (stopRequested) {
                            codec.queueInputBuffer(bufferIndex, 0, frameLength, presentationTimeUs,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            eosQueued = true;
                            Log.d(TAG, "Audio. close encoder");
                            drain(DrainMode.END_OF_STREAM);
                            close();
                        } else {
                            codec.queueInputBuffer(bufferIndex, 0, frameLength, presentationTimeUs, 0);
                        }
                    }
                } else {
                    // No input buffer yet: drain output and retry
                    drain(DrainMode.MULTIPLE_FRAMES);
                    continue;
                }
            } catch (Throwable e) {
                Log.w(TAG, "Audio. Cannot process buffer", e);
            }
            break;
        }
        // Advances the time by the chunk length. For example, a frameLength of 4096 gives 4096/4 =
        // 1024, and 1,000,000 * 1024 / 48000 = 21333 µs, which is rounded down to a multiple of 4
        // as 21332.
        long presentationTimeUsCur =
                ((TimeUnit.SECONDS.toMicros(1) * (frameLength / 4L)) / 48000);
        presentationTimeUsCur -= presentationTimeUsCur % 4;
        lastPresentationTime = presentationTimeUs + presentationTimeUsCur;
        if (signal != null) signal.setAudioEncoded();
    }

    public void stopEncoding() {
        long duration = SystemClock.elapsedRealtime() - startTime;
        startTime = -1;
        Log.d(TAG, "Audio. Stop encoding. Duration = " + duration + " ms");
        stopRequested = true;
        // Two zero bytes give a frameLength of 2, which advances the time by 2/4 = 0 µs, so this
        // buffer mainly carries the end-of-stream flag.
        ByteBuffer emptyBuffer = ByteBuffer.allocate(2);
        queueInput(emptyBuffer, lastPresentationTime);
    }
}
