/*
 * An EffectCache backed by Android's LruCache. Each instance adds itself to EffectCacheRegistry's
 * shared set when it is created.
 */
package app.effects6;

import android.util.LruCache;

public final class LruEffectCache implements EffectCache {

    public final LruCache cache;

    public LruEffectCache(int size) {
        // LruCache rejects a size of zero or below with IllegalArgumentException.
        this.cache = new LruCache(size);
        // The add is done under the registry lock because LinkedHashSet is not thread-safe.
        synchronized (EffectCacheRegistry.lock) {
            EffectCacheRegistry.caches.add(this);
        }
    }

    @Override
    public final void clear() {
        this.cache.evictAll();
    }
}
