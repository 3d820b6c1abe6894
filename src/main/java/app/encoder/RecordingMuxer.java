/*
 * Coordinates one recording: it owns the MP4 MediaMuxer, an optional second MP4 muxer that
 * receives only the audio track, the video encoder and, when audio sources are set, the audio
 * encoder. The call order is construct, then prepare to start the codecs, then start to launch the
 * encoder threads, then stopRecording. Encoders call addTrack and tryStart from their drain loops,
 * and the file starts once trackCount tracks have been added. Each encoder's close calls stop, and
 * the files are finalized when the last track stops. Completion goes to the FileWriteCallback once
 * the required finished and stop flags are set, or on failure.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import app.audio.MediaDurationReader;
import app.effects6.FileWriteCallback;
import app.encoder2.EncoderSignal;
import app.encoder2.SyncTimestamps;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class RecordingMuxer {
    private static final String TAG = "MediaEncoder";

    public final FileWriteCallback callback;
    public final File outputFile;
    public final AudioEncoderFactory senderFactory;
    public final AudioEncodeData options;

    public final MediaMuxer muxer;
    /**
     * Guarded by this object's monitor: drain waits on that monitor, and tryStart calls notifyAll
     * when this turns true.
     */
    public boolean started;
    public final boolean recordAudio;
    /**
     * Number of tracks that must call tryStart before the muxer starts: 2 with audio, 1 without.
     */
    public final int trackCount;
    /**
     * Counted up by tryStart and down by stop; writeSample drops samples while this is zero.
     */
    public int activeTracks;

    /**
     * A second muxer that receives only the audio track, which is why audio samples are written to
     * its track 0. It is null when no extra audio URI is set.
     */
    public final MediaMuxer exportMuxer;

    /**
     * Used only by start, to wait for trackReady after posting the first message to the audio
     * puller.
     */
    public final ReentrantLock lock;
    public final Condition trackReady;
    public final VideoEncoder videoEncoder;

    public final AudioEncoder audioEncoder;

    public final float frameRate;
    public VideoEncoderHandler videoPipeline;
    public AudioPullerHandler audioPipeline;
    public AudioEncoderHandle audioSender;
    public int audioTrackIndex = -1;
    public long lastAudioTimeUs;

    public final SyncTimestamps audioExportState;
    public Long startTimeNs;

    public boolean failed = false;

    /**
     * Volatile because waitForFinish polls these flags without holding the monitor.
     */
    public volatile boolean videoFinished;
    public volatile boolean audioFinished;
    public volatile boolean stopRequested;
    public volatile boolean callbackSent;

    public RecordingMuxer(
            FileWriteCallback callback,
            AudioEncoderFactory senderFactory,
            String path,
            AudioEncodeData options,
            EncoderSignal signal,
            Long startTimeNs,
            float frameRate,
            MediaFormat format,
            Size frameSize,
            boolean hasAudioTrack)
            throws IOException {
        lock = new ReentrantLock();
        trackReady = lock.newCondition();
        this.senderFactory = senderFactory;
        this.options = options;
        recordAudio = !options.sources().isEmpty();
        this.callback = callback;
        this.startTimeNs = startTimeNs;
        this.frameRate = frameRate;

        // A null path makes the File constructor throw NullPointerException, which is reported as
        // IllegalArgumentException.
        try {
            outputFile = new File(path);
        } catch (NullPointerException e) {
            throw new IllegalArgumentException(
                    "This app has no permission of writing external storage." + "pathname parameter is null.");
        }

        muxer = new MediaMuxer(outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);

        try {
            boolean requestExportAudio = options.extraAudioSourceUri() != Uri.EMPTY;
            Log.d(TAG, "Muxer. Output file = " + outputFile.getAbsolutePath()
                    + "; mRecordAudio = " + recordAudio
                    + "; requestExportAudio = " + requestExportAudio);

            if (requestExportAudio) {
                String exportPath = new File(options.extraAudioSourceUri().getPath()).getAbsolutePath();
                exportMuxer = new MediaMuxer(exportPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } else {
                exportMuxer = null;
            }

            videoEncoder = new VideoEncoder(this, signal, format, frameSize, frameRate, hasAudioTrack);
        } catch (IOException | RuntimeException e) {
            // The main muxer is released if the export muxer or the video encoder cannot be built,
            // so its output file is not left open.
            muxer.release();
            throw e;
        }

        if (recordAudio) {
            audioEncoder = new AudioEncoder(this, signal);
            audioEncoder.startTime = -1;
        } else {
            audioEncoder = null;
        }

        trackCount = (recordAudio ? 2 : 1);

        if (options.getMicSource() != null) {
            audioExportState = new SyncTimestamps();
        } else {
            audioExportState = null;
        }
    }

    /**
     * Without audio this is always false, so drain's wait depends only on the muxer having
     * started; with a single track, the first tryStart call starts it.
     */
    public synchronized boolean isDone() {
        return recordAudio && (videoFinished || audioFinished || failed);
    }

    public synchronized void finishFile() {
        if (!outputFile.exists()) {
            Log.w(TAG, "Muxer. Recorded file " + outputFile.getAbsolutePath()
                    + " does not exist. The user might have cleared session!");
            return;
        }
        // && binds tighter than ||, so the callback fires when every required flag is set and none
        // has been sent yet. It also fires whenever failed is true, even if a callback was already
        // sent.
        if ((recordAudio ? videoFinished && audioFinished && stopRequested : videoFinished) && !callbackSent
                || failed) {
            long durationMillis = 0;
            Exception exception = null;
            try {
                String filePath = outputFile.getPath();
                Log.d(TAG, "Muxer. Extracting duration from = " + filePath);
                // If the duration cannot be read, failed is set and the exception is passed to the
                // callback with a duration of 0.
                durationMillis = new MediaDurationReader(true).getDurationMillis(filePath);
            } catch (IOException | IllegalArgumentException e) {
                exception = e;
                Log.w(TAG, "Muxer. DurationExtractor exception: " + e.getMessage());
                failed = true;
            }
            notifyCompletion(outputFile, durationMillis, exception);

            callbackSent = true;
        }
    }

    public void sendFrame() {
        if (failed) throw new IllegalStateException();
        if (videoPipeline != null)
            videoPipeline.sendMessage(videoPipeline.obtainMessage(1));
    }

    public synchronized Surface getSurface() {
        return videoEncoder.inputSurface;
    }

    public void notifyCompletion(File output, long durationMillis, Exception exception) {
        if (callback != null) {
            Log.d(TAG, "Muxer. onMediaEncodingCompleted. Output = " + output.getAbsolutePath());
            callback.onResult(output, durationMillis, exception);
        }
    }

    /**
     * Reports the extra audio export file with duration -1, then checks whether the whole
     * recording can be completed.
     */
    public synchronized void markAudioFinished() {
        Log.d(TAG, "Muxer. Audio encoding finished");
        audioFinished = true;

        File audioFile = new File(options.extraAudioSourceUri().getPath());
        notifyCompletion(audioFile, -1, null);

        finishFile();
    }

    public synchronized void prepare() {
        Log.d(TAG, "Muxer. prepare");
        if (videoEncoder != null)
            videoEncoder.prepare();
        if (audioEncoder != null)
            audioEncoder.prepare();
    }

    public synchronized void start() {
        Log.d(TAG, "Muxer. start recording");

        // A start time given at construction is kept; otherwise System.nanoTime is taken now. The
        // audio puller uses this value, and so does stopRecording.
        if (startTimeNs == null)
            startTimeNs = System.nanoTime();

        VideoEncoderThread videoThread = new VideoEncoderThread(videoEncoder, this);
        videoPipeline = (VideoEncoderHandler) videoThread.startAndGetHandler();

        if (recordAudio) {
            audioSender = senderFactory.createEncoder(audioEncoder, this);
            MicSource micSource = options.getMicSource();
            if (micSource != null) {
                if (audioSender.getSink() == null)
                    throw new IllegalStateException("Audio sender must not be null!!!");

                AudioPullerThread audioThread = new AudioPullerThread(
                        audioSender.getSink(),
                        this,
                        startTimeNs,
                        frameRate,
                        micSource.uuid,
                        micSource.enableEchoCanceler,
                        audioExportState);
                audioPipeline = (AudioPullerHandler) audioThread.startAndGetHandler();
                // The lock is taken before the message is posted, so whoever signals trackReady
                // must wait until await releases the lock; this means the signal cannot be missed.
                // start blocks until the signal arrives.
                lock.lock();
                audioPipeline.sendMessage(audioPipeline.obtainMessage(1));
                try {
                    trackReady.await();
                } catch (InterruptedException e) {
                    Log.e(TAG, "Error: ", e);
                }
                lock.unlock();
            }
        }
    }

    public synchronized void stop() {
        Log.d(TAG, "Muxer. stop");
        // Example with two tracks: activeTracks goes from 2 to 1 on the first stop, then to 0 on
        // the second, which stops and releases both muxers.
        if (--activeTracks <= 0 && trackCount > 0) {
            muxer.stop();
            muxer.release();
            if (exportMuxer != null){
                exportMuxer.stop();
                exportMuxer.release();
            }
            started = false;
        }
    }

    public synchronized void stopRecording() {
        Log.d(TAG, "Muxer. Stop recording, mRecordAudio: " + recordAudio);

        if (videoPipeline != null) {
            // Pending video messages are dropped so the stop message runs next.
            videoPipeline.removeCallbacksAndMessages(null);
            videoPipeline.sendMessage(videoPipeline.obtainMessage(2));
        }

        if (recordAudio) {
            if (audioPipeline != null) {
                long timestampNs = System.nanoTime() - startTimeNs;
                timestampNs += (long) 1E9 / 30;
                timestampNs = startTimeNs + (long) Math.ceil(1. / frameRate * timestampNs);
                // The 64-bit stop time is split into its high and low 32 bits and passed as the
                // message's two int arguments.
                audioPipeline.sendMessage(audioPipeline.obtainMessage(2, (int) (timestampNs >> 32), (int) timestampNs));
            } else {
                // Without an audio puller, the stop flag is set here and the audio sender is
                // stopped directly.
                stopRequested = true;
                if (audioSender != null) {
                    audioSender.stop();
                }
            }
        }
    }

    public void waitForFinish() {
        if (failed) return;
        // Polls every 50 ms until the same completion flags that finishFile checks are set, or
        // until failed becomes true.
        if (recordAudio ? !videoFinished || !audioFinished || !stopRequested : !videoFinished) {
            while (true) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (failed) return;
                if (recordAudio ? videoFinished && audioFinished && stopRequested : videoFinished) return;
            }
        }
    }

    public synchronized boolean writeSample(int trackIndex, String type, ByteBuffer encodedData, MediaCodec.BufferInfo bufferInfo) {
        try {
            Log.d(TAG, "Muxer. Write sample data. TrackIndex = " + trackIndex + ", type = " + type
                    + ", size = " + encodedData.remaining());

            // Samples that arrive while no track is active are dropped without an error.
            if (activeTracks > 0) {
                if (trackIndex == audioTrackIndex) {
                    // An audio sample whose timestamp does not move past the last written one is
                    // dropped but still reported as a success. A last time of 0 lets the first
                    // sample through.
                    if (lastAudioTimeUs != 0 && lastAudioTimeUs >= bufferInfo.presentationTimeUs) {
                        Log.w(TAG, "Skip audio frame time prev = " + lastAudioTimeUs +
                                " > current " + bufferInfo.presentationTimeUs + " delta = " + (lastAudioTimeUs - bufferInfo.presentationTimeUs));
                        return true;
                    }
                    muxer.writeSampleData(trackIndex, encodedData, bufferInfo);
                    if (exportMuxer != null)
                        exportMuxer.writeSampleData(0, encodedData, bufferInfo);

                    lastAudioTimeUs = bufferInfo.presentationTimeUs;
                } else {
                    muxer.writeSampleData(trackIndex, encodedData, bufferInfo);

                }
            }
            return true;
        } catch (IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "Muxer. Error while writeSampleData", e);
            return false;
        }
    }

    public synchronized int addTrack(MediaFormat format, boolean isAudio) {
        Log.d(TAG, "Muxer. Add track. isAudio = " + isAudio + ", format = " + format);

        // MediaMuxer accepts no tracks after start, so a late track is rejected here.
        if (started)
            throw new IllegalStateException("Muxer already started");

        int index = muxer.addTrack(format);
        if (isAudio) {
            audioTrackIndex = index;
            if (exportMuxer != null) exportMuxer.addTrack(format);
        }
        return index;
    }

    public synchronized boolean tryStart() {
        Log.d(TAG, "Muxer. start");

        // Example without audio: trackCount is 1, so the first tryStart starts the muxer; with
        // audio, the second call does.
        if (++activeTracks == trackCount && trackCount > 0) {
            muxer.start();
            if (exportMuxer != null) {
                exportMuxer.start();
            }

            started = true;
            notifyAll();
        }
        return started;
    }

    public synchronized boolean isStarted() {
        return started;
    }
}
