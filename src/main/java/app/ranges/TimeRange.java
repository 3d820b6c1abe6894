package app.ranges;

/** A range of times, start to end inclusive. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class TimeRange {
    private final long start;
    private final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long start() {
        return start;
    }

    public boolean contains(long time) {
        return time >= start && time <= end;
    }
}
