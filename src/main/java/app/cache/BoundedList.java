/*
 * A LinkedList that keeps only the last ten items added through add(Object), dropping the oldest
 * first.
 */
package app.cache;

import java.util.LinkedList;

public final class BoundedList extends LinkedList {
    public final int capacity;
    {
        this.capacity = 10;
    }
    @Override
    public final boolean add(Object object) {
        super.add(object);
        if (super.size() > this.capacity) {
            // The eleventh add removes the first item, leaving ten.
            this.removeFirst();
        }
        return true;
    }
}
