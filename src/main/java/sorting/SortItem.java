package sorting;

/**
 * Nowhere in the first commit; written from its one caller, app.album.SelectorComparator, whose last mode casts both
 * items to it before it compares their keys as text (no member is called).
 */
public interface SortItem {
}
