package Sd;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.List;

/** Written from app.callbacks.PlaybackItemTracker: guava's ImmutableList of queued items (size, get, isEmpty, contains); EMPTY the empty one. */
public final class PlayItemList extends AbstractList<Object> implements ItemSource {
    public static final PlayItemList EMPTY = new PlayItemList(ImmutableList.of());
    private final List<?> items;

    public PlayItemList(List<?> items) {
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
