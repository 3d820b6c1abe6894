package app.effects6;

/**
 * A cache that the registry (EffectCacheRegistry) lists, emptied when memory runs low (absent from the first
 * commit; LruEffectCache is one).
 */
public interface EffectCache {
    void clear();
}
