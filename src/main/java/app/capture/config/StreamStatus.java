/*
 * Marks a stream as idle, ongoing or ended; getEntries returns the ENTRIES list that is built once
 * from values() at load.
 */
package app.capture.config;

import kotlin.enums.EnumEntries;

public enum StreamStatus {
    IDLE,
    ONGOING,
    ENDED;

    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<app.capture.config.StreamStatus> ENTRIES = com.bumptech.glide.c_2.H(values());

    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<app.capture.config.StreamStatus> getEntries() {
        return ENTRIES;
    }
}
