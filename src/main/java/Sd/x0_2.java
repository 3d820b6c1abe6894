package Sd;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Guava's ImmutableSet under an invented name (written from MultiHolder): A_4 its unmodifiable iterator. */
public class x0_2<E> extends AbstractSet<E> {
    private final Set<E> items;

    public x0_2(Set<E> items) {
        this.items = Collections.unmodifiableSet(items);
    }

    public a_2<E> A_4() {
        return new a_2<>(items.iterator());
    }

    @Override
    public Iterator<E> iterator() {
        return A_4();
    }

    @Override
    public int size() {
        return items.size();
    }
}
