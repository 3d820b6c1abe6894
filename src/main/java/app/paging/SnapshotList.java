package app.paging;

import java.util.AbstractList;
import java.util.List;

/** Written from its one caller, GiftListItemContent (kind 1): the items of a paged list loaded so far, read by index. */
public final class SnapshotList extends AbstractList<Object> {
    public final List<?> items;

    public SnapshotList(List<?> items) {
        this.items = items;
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
