package ranges;

/**
 * A time range with both ends included (nowhere in the first commit; written from app.music.MusicEffectPlayer, which
 * makes one for an effect's span on the timeline and tests both ends itself).
 */
public final class ClosedTimeRange extends TimeRange {
    public static final Object COMPANION = new Object();

    public ClosedTimeRange(long start, long end) {
        super(start, end);
    }
}
