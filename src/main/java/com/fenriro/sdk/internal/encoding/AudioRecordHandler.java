/*
 * Runs on the puller thread and controls the microphone. Message 1 creates and starts a 44100 Hz
 * mono 16-bit AudioRecord with a periodic listener. Message 2 detaches, stops and releases it,
 * tells the muxer wrapper that audio stopped and quits the looper. Message 3 stops recording and
 * message 4 restarts it; both of these need message 1 to have created the recorder first. A
 * message is ignored when getOwner returns null.
 */
package com.fenriro.sdk.internal.encoding;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Message;

import app.looper.LooperThread;
import app.util3.CommonUtils;
import app.worker.WeakHandler;

public final class AudioRecordHandler extends WeakHandler {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void handleMessage(Message msg) {
        AudioPullerThread audioPuller = (AudioPullerThread) getOwner();
        if (audioPuller != null) {
            switch (msg.what) {
                case 1:
                    int bufferSize = AudioRecord.getMinBufferSize(44100,
                            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                    int bufferSizeShort;
                    // Buffer size in bytes, at least 21168. The notification period is a quarter
                    // of it in frames, which is half the buffer in bytes for mono 16-bit audio.
                    // For example, 21168 bytes give 5292 frames, or 10584 bytes per notification.
                    if (21168 < bufferSize) {
                        bufferSizeShort = bufferSize / 4;
                    } else {
                        bufferSize = 21168;
                        bufferSizeShort = 5292;
                    }

                    audioPuller.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                            44100, AudioFormat.CHANNEL_IN_MONO,
                            AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                    // State 1 is AudioRecord.STATE_INITIALIZED.
                    if (audioPuller.audioRecord.getState() != 1) {
                        throw new RuntimeException("AudioRecord Initialization failed: " + audioPuller.audioRecord.getState());
                    }

                    // Two bytes per mono 16-bit frame, so 5292 frames read 10584 bytes, which is
                    // 120 ms at 44100 Hz.
                    final int readSize = bufferSizeShort * 2;

                    AudioPositionListener audioPositionListener = new AudioPositionListener(audioPuller, readSize);

                    audioPuller.audioRecord.setRecordPositionUpdateListener(audioPositionListener);

                    // this sets interval in which listener gets notified
                    audioPuller.audioRecord.setPositionNotificationPeriod(bufferSizeShort);

                    audioPuller.audioRecord.startRecording();
                    // initial read right after starting the recording
                    byte[] dummyBytes = new byte[readSize];
                    // The bytes read here are discarded and never reach the encoder.
                    audioPuller.audioRecord.read(dummyBytes, 0, readSize);
                    break;
                case 2:
                    CommonUtils.logWarning("closeAudio");

                    AudioRecord audioRecord = audioPuller.audioRecord;
                    if (audioRecord != null) {
                        // The listener is detached first so that no further notification posts a
                        // block while the recorder is stopped and released.
                        audioRecord.setRecordPositionUpdateListener(null);
                        audioRecord.stop();
                        audioRecord.release();
                    }

                    audioPuller.listener.onAudioStopped();
                    audioPuller.quitLooper();
                    break;
                case 3:
                    audioPuller.audioRecord.stop();
                    break;
                case 4:
                    audioPuller.audioRecord.startRecording();
                    break;
                default:
                    throw new RuntimeException("Unknown message " + msg.what);
            }
        }
    }

    public AudioRecordHandler(LooperThread looperThread) {
        super(looperThread);
    }
}
