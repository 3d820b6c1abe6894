package E2;

/** media3's RtspSessionTiming under an invented name (written from MultiHolder): c the timing of a live session, from
 * 0 with no end. */
public final class O_2 {
    public static final O_2 c = new O_2(0L, -9223372036854775807L);

    public final long a;
    public final long b;

    public O_2(long startTimeMs, long stopTimeMs) {
        this.a = startTimeMs;
        this.b = stopTimeMs;
    }
}
