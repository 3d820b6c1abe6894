/*
 * Milliseconds per day, 86,400,000, and the default zone's raw offset without daylight saving,
 * both read once.
 */
package app.files;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {
    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    public static final int RAW_OFFSET_MILLIS = TimeZone.getDefault().getRawOffset();
}
