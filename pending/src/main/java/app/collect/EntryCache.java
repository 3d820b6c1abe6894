/*
 * Stores a SizedKey with linear easing and index 0 under the given key, then returns it.
 */
package app.collect;

public final class EntryCache extends BaseCache {
    public final SizedKey addEntry(int key, Float f) {
        SizedKey sizedKey = new SizedKey(f, Easings.LinearEasing);
        sizedKey.index = 0;
        this.table.put(key, sizedKey);
        return sizedKey;
    }
}
