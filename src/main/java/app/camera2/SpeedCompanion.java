/*
 * Maps a dialog-level speed back to the PlaybackSpeed choice that wraps it.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedCompanion {
    // Falls back to DEFAULT when no option has the given speed
    public static PlaybackSpeed findBySpeed(app.dialog.PlaybackSpeed playbackSpeed) {
        PlaybackSpeed obj;
        // A null argument fails this check before any scan.
        Intrinsics.checkNotNullParameter(playbackSpeed, "speed");
        // Scans the constants in declaration order, comparing by identity, and the first match
        // wins.
        PlaybackSpeed[] values = PlaybackSpeed.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                PlaybackSpeed playbackSpeed2 = values[i];
                if (playbackSpeed2.getSpeed() == playbackSpeed) {
                    obj = playbackSpeed2;
                    break;
                }
                i++;
            } else {
                obj = null;
                break;
            }
        }
        return obj == null ? PlaybackSpeed.DEFAULT : obj;
    }
}
