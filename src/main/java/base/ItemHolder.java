package base;

/** Written from its one caller, GiftListItemContent (kind 1): the holder of a paged list's items, read as value. */
public final class ItemHolder {
    public Object value;

    public ItemHolder(Object value) {
        this.value = value;
    }
}
