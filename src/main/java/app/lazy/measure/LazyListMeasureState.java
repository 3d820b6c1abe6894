package app.lazy.measure;


/** A measured lazy-list item with its size packed as width in the high and height in the low 32 bits. */
public class LazyListMeasureState implements LazyListMeasureProvider {
    public long packedSize;
}
