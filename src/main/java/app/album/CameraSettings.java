/*
 * Pairs the fixed CameraConfig with the CameraPreferences store so both travel as one object. Both
 * must be non-null and are fixed at construction.
 */
package app.album;

import kotlin.jvm.internal.Intrinsics;

/** Holds the camera config together with the stored camera preferences. */
public final class CameraSettings {

    public final CameraPreferences cameraPreference;

    public final CameraConfig cameraConfig;

    public CameraSettings(CameraConfig config, CameraPreferences preferences) {
        Intrinsics.checkNotNullParameter(config, "cameraConfig");
        Intrinsics.checkNotNullParameter(preferences, "cameraPreference");
        this.cameraConfig = config;
        this.cameraPreference = preferences;
    }
}
