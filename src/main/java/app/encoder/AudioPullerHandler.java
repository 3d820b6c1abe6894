/*
 * Runs on the microphone puller thread. Message 1 sizes the buffer, builds and starts a 48 kHz
 * AudioRecord and attaches a RecordPositionListener that reads each notified buffer. scheduleStop
 * stores the stop time and stops at once if the audio has already passed it.
 */
package app.encoder;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.NoiseSuppressor;
import android.os.Message;

import androidx.annotation.NonNull;

import app.worker.BaseWorkThread;
import app.worker.WeakHandler;

/**
 * Обработчик сообщений потока {@link AudioPullerThread}: запуск записи с микрофона и планирование её остановки
 */
public final class AudioPullerHandler extends WeakHandler {

    public static final int initialMessage = 0;
    /**
     * Выставить время, начиная с которого звукозапись должна быть прекращена
     */
    public static final int scheduleStop = 2;

    public AudioPullerHandler(@NonNull BaseWorkThread worker) {
        super(worker);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        AudioPullerThread puller = (AudioPullerThread) getWorker();
        if (puller == null) return;
        switch (msg.what) {
            case 1:
                // Размер буфера чтения и период уведомлений о позиции записи
                int originalBufferSize = AudioRecord.getMinBufferSize(48000, 12, 2);
                int recordPositionAdvance = 4000;
                if (16000 < originalBufferSize) {
                    recordPositionAdvance = originalBufferSize / 4;
                } else {
                    originalBufferSize = 16000;
                }
                puller.bufferSize = originalBufferSize;

                // Echo cancelling switches the input to the voice communication source; create
                // returns null where an effect is not available, hence the null checks.
                int audioSource = puller.echoCancel ? MediaRecorder.AudioSource.VOICE_COMMUNICATION : MediaRecorder.AudioSource.MIC;
                puller.recorder = new AudioRecord(audioSource, 48000, 12, 2, puller.bufferSize);
                // Включить подавление эха и шума
                if (puller.echoCancel) {
                    AudioEffect fx;
                    fx = AcousticEchoCanceler.create(puller.recorder.getAudioSessionId());
                    if (fx != null) fx.setEnabled(true);
                    fx = NoiseSuppressor.create(puller.recorder.getAudioSessionId());
                    if (fx != null) fx.setEnabled(true);
                }
                // The state is checked after the effects are attached; an AudioRecord that failed
                // to initialize throws here.
                if (puller.recorder.getState() != AudioRecord.STATE_INITIALIZED)
                    throw new IllegalStateException("AudioRecord Initialization failed: " + puller.recorder.getState());
                puller.recorder.setRecordPositionUpdateListener(new RecordPositionListener(puller));
                puller.recorder.setPositionNotificationPeriod(recordPositionAdvance);
                // Запустить запись и сразу прочитать первый буфер
                puller.recorder.startRecording();
                byte[] bytes = new byte[puller.bufferSize];
                puller.recorder.read(bytes, 0, puller.bufferSize);
                break;
            case scheduleStop:
                // Rebuilds the 64-bit stop time from arg1 (high half) and arg2 (low half); the
                // mask stops the low int from sign-extending. Example: 5000000000 arrives as arg1
                // 1 and arg2 705032704.
                long stopTime = puller.stopTime = (long) msg.arg1 << 32 | msg.arg2 & 0xffffffffL;
                // If the stop time is not reached yet, the later checks in RecordPositionListener
                // or RealtimeProcessorThread handle it.
                if (puller.presentationTime >= stopTime) {
                    puller.stopRecording();
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown Message " + msg.what);
        }
    }
}
