/*
 * Worker thread that turns the source list into weighted mixer inputs and sends the mixer's output
 * to the audio encoder through BufferForwarder, while AudioEncoderHandler drives it through
 * messages.
 */
package app.encoder;

import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import app.audio.AudioMixer;
import app.audio.AudioSource;
import app.worker.BaseWorkThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Поток, который микширует сэмплы из источников звука и отправляет их на кодирование с помощью {@link app.encoder.AudioEncoder}
 *
 * @see AudioEncoderHandler
 */
public final class AudioEncoderThread extends BaseWorkThread {
    public final AudioEncoder sink;
    public final AudioMixer mixer;
    public final RecordingMuxer listener;

    public AudioEncoderThread(AudioEncoder sink, RecordingMuxer muxer, List<SourceParam> params) {
        super("EncoderThreadAudio");
        this.sink = sink;
        this.listener = muxer;
        ArrayList<AudioSource> sources = new ArrayList<>(params.size());

        // Only whether a microphone exists matters here, so the loop stops at the first MicSource.
        boolean hasMic = false;
        Iterator<SourceParam> iterator = params.iterator();
        while (iterator.hasNext()) {
            SourceParam param = iterator.next();
            if (param instanceof MicSource) {
                hasMic = true;
                break;
            }
        }

        // Присваиваем каждому звуку вес - громкость в диапазоне [0, 1]
        for (SourceParam source : params) {
            float volume;
            // при наличии микрофона остальные источники приглушаются
            if (hasMic) {
                if (!(source instanceof MicSource)) {
                    volume = 0.125F;
                } else volume = 1.0F;
            } else volume = 1.0F;
            String type = source instanceof MicSource ? "mic" : "buffer";
            ParcelUuid uuid = source.uuid;
            Log.d("AudioPreProcessor", "Add encoder source param. Type = " + type + ", volume = " + volume + ", id = " + uuid);
            // Each mixer input keeps the source's uuid, which is the key that deliver and enqueue
            // use to route samples.
            sources.add(new AudioSource(uuid, volume));
        }

        // The mixer is created last, after sink is assigned, because BufferForwarder holds this
        // thread and reads its sink.
        this.mixer = new AudioMixer(sources, new BufferForwarder(this));
    }

    @Override
    public Handler createHandler() {
        return new AudioEncoderHandler(this);
    }
}
