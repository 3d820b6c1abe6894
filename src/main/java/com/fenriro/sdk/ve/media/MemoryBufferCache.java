/*
 * Buffer cache whose budget is a fifth of the maximum heap in KiB. It adds itself to
 * EffectCacheRegistry under the registry's lock, and clear empties it.
 */
package com.fenriro.sdk.ve.media;

import app.effects6.EffectCache;
import app.effects6.EffectCacheRegistry;

public final class MemoryBufferCache implements EffectCache {
    public final BufferLruCache cache;

    public MemoryBufferCache() {
        // Example: a 512 MiB heap gives 524288 KiB / 5 = 104857, measured in the same KiB units
        // that BufferLruCache counts.
        int maxCache = (int) ((Runtime.getRuntime().maxMemory() / 1024) / 5);
        this.cache = new BufferLruCache(maxCache);
        synchronized (EffectCacheRegistry.lock) {
            EffectCacheRegistry.caches.add(this);
        }
    }

    @Override
    public final void clear() {
        this.cache.evictAll();
    }
}
