package Sd;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

/** Guava's ImmutableList under an invented name (written from MultiHolder: the lines of an RTSP message). */
public class u0_2<E> extends AbstractList<E> {
    private final ImmutableList<E> items;

    public u0_2(List<? extends E> items) {
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
