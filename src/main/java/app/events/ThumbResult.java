package app.events;

/** A text selection: its start and end handles and whether they are crossed. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class ThumbResult {
    public final ThumbBound start;
    public final ThumbBound end;
    public final boolean crossed;

    public ThumbResult(ThumbBound start, ThumbBound end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }

    /** A copy with the given values; mask bit 1 keeps the start, bit 2 the end (the other is replaced). */
    public static ThumbResult copy(ThumbResult result, ThumbBound start, ThumbBound end, boolean crossed, int mask) {
        return new ThumbResult((mask & 1) != 0 ? result.start : start, (mask & 2) != 0 ? result.end : end, crossed);
    }
}
