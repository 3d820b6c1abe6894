/*
 * Keeps an int-keyed table of entries and a capacity, 300 by default, that subclasses such as
 * EntryCache add to.
 */
package app.collect;

import app.collection.IntObjectTable;
import app.collection.IntObjectTables;

public abstract class BaseCache {
    public int capacity = 300;
    public final IntObjectTable table;

    public BaseCache() {
        IntObjectTable empty = IntObjectTables.EMPTY;
        this.table = new IntObjectTable();
    }
}
