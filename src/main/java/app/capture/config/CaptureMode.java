/*
 * Lists the video and photo capture modes; getNext flips one to the other, and getEntries returns
 * the ENTRIES list built once when the enum loads.
 */
package app.capture.config;

import N0.IllegalStateSignal;

import kotlin.enums.EnumEntries;

public enum CaptureMode {
    VIDEO,
    PHOTO;

    @org.jetbrains.annotations.NotNull()
    private static final EnumEntries<app.capture.config.CaptureMode> ENTRIES = com.bumptech.glide.c_2.H(values());

    @org.jetbrains.annotations.NotNull()
    public static EnumEntries<app.capture.config.CaptureMode> getEntries() {
        return ENTRIES;
    }

    // Toggles between video and photo
    @org.jetbrains.annotations.NotNull()
    public final app.capture.config.CaptureMode getNext() {
        app.capture.config.CaptureMode next;
        switch (this) {
            case VIDEO:
                next = PHOTO;
                break;
            case PHOTO:
                next = VIDEO;
                break;
            default:
                // Only a constant added later without its own case reaches this, because VIDEO and
                // PHOTO each map to the other above.
                throw new IllegalStateSignal(0);
        }
        return next;
    }
}
