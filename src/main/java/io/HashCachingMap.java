/*
 * SimpleArrayMap that remembers its hash code after the first computation. Each overridden mutator
 * resets the cache to 0 before delegating, so the next hashCode recomputes it. Because 0 also
 * means not yet computed, a map whose real hash is 0 is recomputed on every call.
 */
package io;

import androidx.collection.SimpleArrayMap;

public final class HashCachingMap extends SimpleArrayMap {
    public int cachedHash;

    public HashCachingMap(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        // Any mutation must clear cachedHash first, otherwise a stale hash would be returned.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object setValueAt(int i, Object obj) {
        this.cachedHash = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        this.cachedHash = 0;
        return super.put(obj, obj2);
    }
}
