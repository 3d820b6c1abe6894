package app.audio;

import app.effects6.EffectCacheRegistry;
import app.effects6.LruEffectCache;

public abstract class MediaCaches {

    /**
     * Shared by every MediaDurationReader and holds durations in microseconds. It is built with a
     * size of 5000.
     */
    public static final LruEffectCache cache;

    static {
        // Loads the registry class before the cache is created.
        EffectCacheRegistry registry = EffectCacheRegistry.lock;
        cache = new LruEffectCache(5000);
    }
}
