/*
 * Holds one process-wide LruCache that keeps at most four entries and evicts the least recently
 * used one first.
 */
package app.effects;

import androidx.collection.LruCache;

public abstract class EffectsHolder {
    public static final LruCache cache = new LruCache(4);
}
