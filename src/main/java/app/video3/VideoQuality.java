/*
 * Maps a hardware class to one of three video quality levels, each holding a maximum frame size.
 */
package app.video3;

import android.util.Size;

import com.fenriro.sdk.utils.HardwareClass;

public enum VideoQuality {
    LOW(new Size(640, 360)),
    MEDIUM(new Size(720, 1280)),
    HIGH(new Size(1080, 1920));

    private final Size maxSize;

    VideoQuality(Size size) {
        this.maxSize = size;
    }

    /**
     * HIGH and LOW map to their namesakes; every other hardware class falls back to MEDIUM.
     */
    public static VideoQuality getForHardwareClass(HardwareClass hardwareClass) {
        switch (hardwareClass) {
            case LOW:
                return VideoQuality.LOW;
            case HIGH:
                return VideoQuality.HIGH;
            default:
                return VideoQuality.MEDIUM;
        }
    }

    public Size getMaxSize() {
        return maxSize;
    }
}
