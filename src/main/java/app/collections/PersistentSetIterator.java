/*
 * Walks a persistent map as a chain of keys. It starts from the key given at construction, and
 * each step looks up the current key, returns it and moves to its SetEntry's successor. A counter
 * compared with the map's size ends iteration, not a null key, so the chain must hold as many
 * links as the map has entries.
 */
package app.collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class PersistentSetIterator implements Iterator, KMappedMarker {
    public int index;
    public Object nextKey;
    public final Map map;

    public PersistentSetIterator(PersistentMap persistentMap, Object obj) {
        this.nextKey = obj;
        this.map = persistentMap;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Counts the keys returned so far; for example, a map of 3 entries allows exactly 3 calls
        // to next().
        return this.index < this.map.size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextKey;
        this.index++;
        // Each entry links to the key that follows it
        SetEntry setEntry = (SetEntry) this.map.get(obj);
        if (setEntry != null) {
            this.nextKey = setEntry.successor;
            return obj;
        }
        throw new ConcurrentModificationException("Hash code of an element (" + obj + ") has changed after it was added to the persistent set.");
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
