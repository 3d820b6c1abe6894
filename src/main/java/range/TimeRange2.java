package range;

/** A time range in milliseconds (the audio browser player's loop range; written from ExoAudioPlayer and its looping). */
public final class TimeRange2 {
    public final long start;
    public final long end;

    public TimeRange2(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
