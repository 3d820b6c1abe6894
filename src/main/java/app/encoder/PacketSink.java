package app.encoder;

import android.os.ParcelUuid;

import app.audio.SimpleAudioSamplesHolder;

/**
 * Receives sample frames, each tagged with the uuid of the source that produced it.
 */
public interface PacketSink {
    // Интерфейс для отправки сэмплов аудиодорожки на обработку
    void deliver(ParcelUuid uuid, SimpleAudioSamplesHolder frame);
}
