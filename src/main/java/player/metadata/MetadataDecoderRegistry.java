/*
 * Exposes one shared EffectHostCallbacks instance as the default decoder factory.
 */
package player.metadata;

import app.album.EffectHostCallbacks;

public interface MetadataDecoderRegistry {
    EffectHostCallbacks defaultDecoderFactory = new EffectHostCallbacks();
}
