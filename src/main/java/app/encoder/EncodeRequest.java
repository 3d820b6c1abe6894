package app.encoder;

import android.os.ParcelUuid;

import app.audio.AudioChunk;
import app.audio.SimpleAudioSamplesHolder;

/**
 * Аудиосэмплы для кодирования
 * <p>
 * {@link #uuid} Идентификатор источника аудио,
 * {@link #frame} аудиосэмплы для кодирования
 */
public final class EncodeRequest {
    public final ParcelUuid uuid;
    /**
     * Stored as AudioChunk. The constructor accepts the narrower SimpleAudioSamplesHolder.
     */
    public final AudioChunk frame;

    public EncodeRequest(ParcelUuid uuid, SimpleAudioSamplesHolder frame) {
        this.uuid = uuid;
        this.frame = frame;
    }
}
