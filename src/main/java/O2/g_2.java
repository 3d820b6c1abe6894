package O2;

/** media3's BinarySearchSeeker.TimestampSearchResult under an invented name (written from MultiHolder): a the kind
 * (0 found, -1 position too high, -2 too low), b the timestamp found, c the byte position. */
public final class g_2 {
    public final int a;
    public final long b;
    public final long c;

    public g_2(int type, long timestamp, long position) {
        this.a = type;
        this.b = timestamp;
        this.c = position;
    }
}
