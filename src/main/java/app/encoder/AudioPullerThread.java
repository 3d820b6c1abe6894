/*
 * Owns the microphone capture state that its handler, RecordPositionListener and the optional
 * RealtimeProcessorThread share: start time, running presentation time in nanoseconds, stop time,
 * buffer size and the AudioRecord. Speeds outside 0.95 to 1.05 send captured buffers through a
 * realtime processing thread. stopRecording ends capture, flushes that thread and closes the audio
 * side of the muxer.
 */
package app.encoder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import app.encoder2.SyncTimestamps;
import app.worker.BaseWorkThread;

import com.fenriro.sdk.core.encoding.CoreAudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class AudioPullerThread extends BaseWorkThread {
    public final long startTime;
    public final double timeScale;
    public final ParcelUuid uuid;
    public final boolean echoCancel;
    // Текущее время представления звука в наносекундах
    public volatile long presentationTime;
    // Время, когда должна быть прекращена запись звука
    public volatile long stopTime = Long.MAX_VALUE;
    public final SyncTimestamps syncBarrier;
    public final RecordingMuxer muxer;
    public final RealtimeProcessorThread realtimeProcessor;
    // Размер одного пакета из микрофона в байтах
    public int bufferSize;
    public final PacketSink sink;
    public AudioRecord recorder;

    public AudioPullerThread(PacketSink sink, RecordingMuxer muxer, long presentationTime, float timeScale, ParcelUuid uuid, boolean echoCancel, SyncTimestamps syncBarrier) {
        super("AudioPullerThread");
        this.sink = sink;
        this.startTime = presentationTime;
        this.presentationTime = presentationTime;
        // Stored as the reciprocal so the listener can multiply elapsed time by it; example: speed
        // 2.0 stores 0.5.
        this.timeScale = 1.0d / timeScale;
        this.uuid = uuid;
        this.echoCancel = echoCancel;
        this.syncBarrier = syncBarrier;
        // Speed 1.0 gets no processor and samples go straight to the sink; speed 2.0 starts one.
        if (timeScale < 0.95f || timeScale > 1.05f) {
            this.realtimeProcessor = new RealtimeProcessorThread(
                    CoreAudioProcessor.initRealtimeProcessor(2, 48000, timeScale),
                    this);
            this.realtimeProcessor.start();
        } else
            this.realtimeProcessor = null;
        this.muxer = muxer;
    }

    @Override
    public Handler createHandler() {
        return new AudioPullerHandler(this);
    }

    public void stopRecording() {
        AudioRecord localRecord = this.recorder;
        if (localRecord != null) {
            // The listener is detached first so that no further callback reads from the recorder
            // after release.
            localRecord.setRecordPositionUpdateListener(null);
            localRecord.stop();
            localRecord.release();

            RealtimeProcessorThread realtime = realtimeProcessor;
            if (realtime != null)
                realtime.pending.offer(ByteBuffer.allocateDirect(128).order(ByteOrder.nativeOrder()));
        }

        RecordingMuxer muxer = this.muxer;
        Log.d("MediaEncoder", "Muxer. Audio stopped");
        // Runs even when no recorder was created, so the muxer is still told that audio is
        // stopping.
        muxer.stopRequested = true;
        AudioEncoderHandle audioEncoder = muxer.audioSender;
        if (audioEncoder != null) {
            audioEncoder.stop();
        }
        muxer.finishFile();
        quitLooper();
    }
}
