/*
 * Captures audio that other apps play through a MediaProjection and passes it to the native audio
 * pipeline in fixed-size float PCM chunks. The constructor retains the projection, builds a
 * playback-capture AudioRecord, reports the stream layout through setConfiguration, then starts
 * recording and a reader thread. The thread loops while the lock-guarded running flag is true,
 * cycling through three direct buffers and stamping each chunk with a timestamp that advances by a
 * fixed step. invalidate clears the flag, waits briefly for the thread, then stops and releases
 * the recorder and the projection before the base teardown runs.
 */
package com.amazonaws.ivs.broadcast;

import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;

import compat.PlaybackCaptureCompat;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

class SystemAudioSource extends AudioSource {
    private static final int BufferCount = 3;
    // for 960 samples @ 4 bytes (float) each with 2 channels
    private static final int SampleCount = 960;
    private static final int ChannelCount = 2;
    private static final int SampleRate = 48000;
    /**
     * 960 samples × 2 channels × 4 bytes per float gives 7680 bytes, the size of each buffer and
     * of each read.
     */
    private static final int BufferSize = SampleCount * ChannelCount * 4;
    /**
     * Step added to pts after every read: 960 samples at 48000 Hz last 20 ms, which is 20000 when
     * counted in microseconds.
     */
    private static final long BufferTime = 20_000L;

    private MediaProjection projection;
    private long pts = 0;
    private AudioRecord record;
    private boolean running;
    /**
     * A fair lock, held by the reader thread across each blocking read, so setRunning(false) can
     * wait up to one full read before the flag changes.
     */
    private final ReentrantLock runningLock = new ReentrantLock(true);

    private final Thread recordThread = new Thread(new Runnable() {
        @Override
        public void run() {
            ByteBuffer [] buffers = new ByteBuffer[BufferCount];

            for (int i = 0; i < BufferCount; i++ ) {
                buffers[i] = ByteBuffer.allocateDirect(BufferSize);
            }

            int offset = 0;

            while (true) {
                // ensure we can exit the thread nicely
                try {
                    runningLock.lock();
                    if (!running) {
                        // Leaving here still passes through the finally block, so the lock is
                        // released on exit.
                        break;
                    }

                    // Blocks until a whole buffer's worth of bytes arrives, or until an error
                    // occurs, while runningLock is held.
                    int read = record.read(buffers[offset], BufferSize, AudioRecord.READ_BLOCKING);
                    if (read > 0) {
                        appendBuffer(handle, buffers[offset], read, pts);
                    } else if (read == AudioRecord.ERROR_DEAD_OBJECT) {
                        Logging.d("AudioRecord object has completed");
                        break;
                    } else {
                        Logging.e("Audio error " + read);
                    }

                    // Offset and pts advance even after an error or a short read, so timestamps
                    // follow the number of reads rather than the bytes delivered.
                    offset = (offset + 1) % BufferCount;
                    pts += BufferTime;
                } finally {
                    runningLock.unlock();
                }
            }
        }
    }, "AudioRecorder Thread");

    public SystemAudioSource(MediaProjection projection, String tag, long handle) {
        super(tag, handle);

        // The projection is retained here and released in invalidate.
        this.projection = projection.retain();

        PlatformCompat.noOp();

        AudioPlaybackCaptureConfiguration config = PlaybackCaptureCompat.setMatchingUsages(PlaybackCaptureCompat.addMatchingUsages(PlaybackCaptureCompat.addMediaUsage(PlatformCompat.createPlaybackCaptureBuilder(projection.getProjection()))))
                .build();


        this.record = new AudioRecord.Builder()
                .setAudioPlaybackCaptureConfig(config)
                .setBufferSizeInBytes(BufferSize)
                .setAudioFormat(
                        new AudioFormat.Builder()
                                .setEncoding(AudioFormat.ENCODING_PCM_FLOAT)
                                .setSampleRate(SampleRate)
                                .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                .build())
                .build();

        // Tells the native side the channel count, rate and sample format, matching the
        // AudioRecord format built above.
        setConfiguration(handle, ChannelCount, SampleRate, AudioDevice.Format.FLOAT32.ordinal());

        // Capture starts inside the constructor, so audio flows as soon as the object exists.
        startRecording();
    }

    private void setRunning(boolean run) {
        runningLock.lock();
        running = run;
        runningLock.unlock();
    }

    private void startRecording() {
        this.record.startRecording();
        setRunning(true);
        this.recordThread.start();
    }

    @Override
    public Device.Descriptor getDescriptor() {
        Device.Descriptor r = super.getDescriptor();

        r.type = Device.Descriptor.DeviceType.SYSTEM_AUDIO;
        r.friendlyName = "System Audio Source";

        return r;
    }

    @Override
    public void invalidate() {
        setRunning(false);
        try {
            if (this.recordThread.isAlive()) {
                // Waits at most one second: if the thread is still blocked in read, teardown goes
                // on without it.
                this.recordThread.join(1000);
            }
        } catch (Exception ex) {
            Logging.e(ex.toString());
        }

        // Nulling the fields after release means a second invalidate call skips both releases.
        if (this.record != null) {
            this.record.stop();
            this.record.release();
            this.record = null;
        }

        if (this.projection != null) {
            this.projection.release();
            this.projection = null;
        }

        super.invalidate();
    }
}
