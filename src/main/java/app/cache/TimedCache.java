/*
 * A size-bounded cache whose entries expire at a per-key deadline in elapsed-realtime
 * milliseconds, kept in an expiries map beside an EvictionLruCache. get removes an entry whose
 * deadline has passed and returns null in its place.
 */
package app.cache;

import android.os.SystemClock;

import app.music3.TrackCategory;

import java.util.HashMap;

public final class TimedCache<V> {
    public final Object cache;
    public Object expiries;
    public long ttl;
    public int maxSize;

    public TimedCache(EvictionLruCache source) {
        this.cache = source;
    }

    /**
     * Synchronized, so the expiry check and the removal happen together. For example, a deadline
     * of 5000 keeps the entry at 4999 ms and removes it at 5000 ms.
     */
    public final synchronized V get(TrackCategory trackCategory) {
        Object v = ((EvictionLruCache) this.cache).get(trackCategory);
        if (v != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Long expiry = (Long) ((HashMap) this.expiries).get(trackCategory);
            // An entry without a recorded expiry time counts as expired.
            if (elapsedRealtime >= (expiry == null ? 0L : expiry)) {
                ((EvictionLruCache) this.cache).remove(trackCategory);
                return null;
            }
        }
        return (V) v;
    }

    public TimedCache(long ttl) {
        this.ttl = ttl;
        this.maxSize = 10;
        // maxSize and expiries are set before the cache is built, because LruCache needs a
        // positive maxSize and the removal callback uses expiries.
        this.expiries = new HashMap<>(this.maxSize);
        this.cache = new EvictionLruCache(this);
    }
}
