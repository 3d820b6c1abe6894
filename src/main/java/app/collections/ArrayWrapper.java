/*
 * Presents an object array as a List that shares its storage: get and set reach the array
 * directly, and size is its length.
 */
package app.collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** kotlin's array-backed list (Array.asList): a fixed-size view of the array. */
public final class ArrayWrapper extends AbstractList<Object> implements RandomAccess {
    private final Object[] array;

    public ArrayWrapper(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return array[index];
    }

    @Override
    public Object set(int index, Object element) {
        // Read before the write, since List.set returns the replaced element.
        Object old = array[index];
        array[index] = element;
        return old;
    }

    @Override
    public int size() {
        return array.length;
    }
}
