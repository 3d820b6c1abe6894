/*
 * Pairs each countdown choice with its delay in milliseconds and parses the short labels used for
 * it; timerForValue ignores the constant it is called on.
 */
package app.capture.config;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public enum TimerOption {
    TIMER_3_SEC(3000L),
    TIMER_10_SEC(10000L),
    TIMER_DEFAULT(0L),
    CANCEL_TIMER(0L);

    private final long timer;
    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<app.capture.config.TimerOption> ENTRIES = com.bumptech.glide.c_2.H(values());

    TimerOption(long timer) {
        this.timer = timer;
    }

    public final long getTimer() {
        return timer;
    }

    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<app.capture.config.TimerOption> getEntries() {
        return ENTRIES;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.capture.config.TimerOption timerForValue(@org.jetbrains.annotations.NotNull()
                                                              java.lang.String speed) {
        // Matching is exact and case-sensitive: "3s" gives 3000 ms, "10s" gives 10000 ms, and
        // anything else, including "5s", gives TIMER_DEFAULT at 0 ms; CANCEL_TIMER is never
        // returned here.
        return Intrinsics.areEqual(speed, "3s") ? TIMER_3_SEC : Intrinsics.areEqual(speed, "10s") ? TIMER_10_SEC : TIMER_DEFAULT;
    }
}
