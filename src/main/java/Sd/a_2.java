package Sd;

import java.util.Iterator;

/** Guava's UnmodifiableIterator under an invented name (written from MultiHolder). */
public class a_2<E> extends com.google.android.gms.internal.play_billing.x_2<E> {
    private final Iterator<E> items;

    public a_2(Iterator<E> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public E next() {
        return items.next();
    }
}
