/*
 * Moves audio frames and the stop request from other threads onto the audio encoder thread's
 * looper, so the mixer and encoder are only touched there. Both go through the same message queue,
 * so a finish message is handled after every frame delivered before it.
 */
package app.encoder;

import android.os.Message;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;

import app.audio.SimpleAudioSamplesHolder;
import app.worker.BaseWorkThread;
import app.worker.WeakHandler;

/**
 * Часть процесса записи видео, которая отвечает за передачу сэмплов кодировщику
 *
 * @see AudioEncoderThread
 * @see AudioPullerHandler
 */
public final class AudioEncoderHandler extends WeakHandler implements PacketSink, AudioEncoderHandle {
    public static final int initialMessage = 0;
    /**
     * Завершить кодирование звука
     */
    public static final int finish = 2;

    public AudioEncoderHandler(@NonNull BaseWorkThread worker) {
        super(worker);
    }

    @Override
    public void stop() {
        sendMessage(obtainMessage(finish));
    }

    @Override
    public PacketSink getSink() {
        return this;
    }

    @Override
    public void join() {
    }

    // Реализация {@link PacketSink}
    @Override
    public void deliver(@NonNull ParcelUuid uuid, @NonNull SimpleAudioSamplesHolder frame) {
        // Message 1 wraps the source id and the samples; the mixer receives them later, on the
        // encoder thread.
        sendMessage(obtainMessage(1, new EncodeRequest(uuid, frame)));
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        AudioEncoderThread encoder = (AudioEncoderThread) getWorker();
        // The worker is held weakly; once it is gone, pending messages are dropped.
        if (encoder == null) return;

        switch (msg.what) {
            case 1:
                EncodeRequest req = (EncodeRequest) msg.obj;
                encoder.mixer.enqueue(req.uuid, req.frame);
                break;
            case finish:
                // Stops the encoder, then tells the muxer the audio track is done, then ends the
                // looper so no later message runs.
                encoder.sink.stopEncoding();
                RecordingMuxer muxer = encoder.listener;
                if (muxer != null) {
                    muxer.markAudioFinished();
                }
                encoder.quitLooper();
                break;
            default:
                throw new IllegalArgumentException("Unknown Message " + msg.what);
        }
    }
}
