package app.text.annotated;


/** An annotation over [start, end) of a text. */
public final class Range {
    public final Object item;
    public final int start;
    public final int end;

    public Range(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
