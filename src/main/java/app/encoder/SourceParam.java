package app.encoder;

import android.os.ParcelUuid;

import java.util.UUID;

/**
 * Опции использования различных видов аудиозаписи при создании видео
 * <p>
 * {@link #uuid} Уникальный идентификатор источника звука
 */
public abstract class SourceParam {
    /**
     * Every instance gets a fresh random uuid at construction. Mixer sources and delivered frames
     * are keyed by it.
     */
    public final ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
}
