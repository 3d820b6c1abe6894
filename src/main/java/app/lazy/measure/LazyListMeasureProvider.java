package app.lazy.measure;


/** A measured lazy-list item. */
public interface LazyListMeasureProvider {
}
