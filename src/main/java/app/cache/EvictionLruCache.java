/*
 * An Android LruCache sized by its TimedCache owner. It drops a key's expiry whenever LruCache
 * evicts, removes or replaces that entry, so the expiries map stays in step with the cache.
 */
package app.cache;

import android.util.LruCache;

import java.util.HashMap;

public final class EvictionLruCache extends LruCache {

    public final TimedCache owner;

    public EvictionLruCache(TimedCache owner) {
        super(owner.maxSize);
        this.owner = owner;
    }

    @Override
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        ((HashMap) this.owner.expiries).remove(obj);
    }
}
