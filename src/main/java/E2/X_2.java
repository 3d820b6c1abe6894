package E2;

/** media3's FlacFrameReader.SampleNumberHolder under an invented name (written from MultiHolder): a the sample number
 * of the last frame header checked. The same name is also the lazy layout's prefetch time budget
 * (FramePrefetchDispatcher: made with the frame's deadline in a, c the nanoseconds left of it). */
public final class X_2 {
    public long a;

    public X_2() {
    }

    public X_2(long deadlineNanos) {
        this.a = deadlineNanos;
    }

    public long c() {
        return Math.max(0L, a - System.nanoTime());
    }
}
