package app.coins;

import androidx.media3.common.util.Util;

/** media3's {@code Util} under its invented name: hands on to the served class. */
public final class C_2 {
    public static final int a = Util.SDK_INT;

    /** Util's CRC-8 table (polynomial 0x07), one entry a byte value, as the FLAC frame check reads it. */
    public static final int[] o = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
            }
            o[i] = crc & 0xff;
        }
    }

    private C_2() {
    }

    public static long T(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    public static long k(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
