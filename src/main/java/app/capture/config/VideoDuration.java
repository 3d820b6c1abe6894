/*
 * Holds the three recording length limits in milliseconds and converts them to and from the labels
 * "15s", "30s" and "60s". Both converters are instance methods that ignore the constant they are
 * called on, and for each of the three constants durationForValue(getValueForDuration(d)) returns
 * d.
 */
package app.capture.config;

import kotlin.enums.EnumEntries;

public enum VideoDuration {
    DURATION_15_SEC(15000L),
    DURATION_30_SEC(30000L),
    DURATION_1_MIN(60000L);

    private final long duration;
    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<app.capture.config.VideoDuration> ENTRIES = com.bumptech.glide.c_2.H(values());

    VideoDuration(long duration) {
        this.duration = duration;
    }

    public final long getDuration() {
        return duration;
    }

    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<app.capture.config.VideoDuration> getEntries() {
        return ENTRIES;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getValueForDuration(@org.jetbrains.annotations.NotNull()
                                                      app.capture.config.VideoDuration duration) {
        java.lang.String value;
        // DURATION_15_SEC has no case of its own and takes the default, so it yields "15s".
        switch (duration) {
            case DURATION_1_MIN:
                value = "60s";
                break;
            case DURATION_30_SEC:
                value = "30s";
                break;
            default:
                value = "15s";
                break;
        }
        return value;
    }

    // Unknown values fall back to 15 seconds
    @org.jetbrains.annotations.NotNull()
    public final app.capture.config.VideoDuration durationForValue(@org.jetbrains.annotations.NotNull()
                                                                   java.lang.String duration) {
        // Matching is exact, so "60S" or "1m" falls to the default; a null argument would make
        // this string switch throw NullPointerException.
        switch (duration) {
            case "15s":
                return DURATION_15_SEC;
            case "30s":
                return DURATION_30_SEC;
            case "60s":
                return DURATION_1_MIN;
            default:
                return DURATION_15_SEC;
        }
    }
}
