package ranges;

/** A time range in milliseconds (nowhere in the first commit; written from app.music.MusicEffectPlayer, which reads its end). */
public class TimeRange {
    public final long start;
    public final long end;

    public TimeRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
