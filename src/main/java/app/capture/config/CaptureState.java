/*
 * Lists six capture states, such as RECORDING, PAUSE and TAKING_PHOTO; getEntries hands back the
 * same ENTRIES list, built once when the enum loads.
 */
package app.capture.config;

import kotlin.enums.EnumEntries;

public enum CaptureState {
    RECORDING,
    PAUSE,
    DEFAULT,
    FINISH,
    IDLE,
    TAKING_PHOTO;

    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<app.capture.config.CaptureState> ENTRIES = com.bumptech.glide.c_2.H(values());

    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<app.capture.config.CaptureState> getEntries() {
        return ENTRIES;
    }
}
