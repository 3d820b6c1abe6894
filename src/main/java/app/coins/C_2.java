package app.coins;

import androidx.media3.common.util.Util;

/** media3's {@code Util} under its invented name: hands on to the served class. */
public final class C_2 {
    public static final int a = Util.SDK_INT;

    private C_2() {
    }

    public static long T(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    public static long k(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
