package app.timeline;


/** A span of the timeline in milliseconds, start and end inclusive. */
public final class TimeRange {
    public static final TimeRange EMPTY = new TimeRange(1L, 0L);

    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
