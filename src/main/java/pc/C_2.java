package pc;

/** media3's RtspSessionTiming under an invented name (written from MultiHolder): c the timing of a live session, from
 * 0 with no end. */
public final class C_2 {
    public static final C_2 c = new C_2(0L, -9223372036854775807L);

    public final long a;
    public final long b;

    public C_2(long startTimeMs, long stopTimeMs) {
        this.a = startTimeMs;
        this.b = stopTimeMs;
    }
}
