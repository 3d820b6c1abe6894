// Stand-in for the video SDK's native recognizer manager (com.fenriro.sdk.recognizer.UtilityManager, in the SDK's
// native library `fenriro`, not in the project). Its initialize is the SDK's token check: it asks the licence (the
// licence stand-in always refuses) and throws when refused, so the recognizer is never initialised. Its hardware class
// is asked of an initialised recognizer only: before one, it refuses as the renderer does ("call initialize"), so
// FenriroRenderer's constructor stops there. Tests that begin behind the licence set resourcePaths, as the valid
// branch's initialize would; nothing here makes or accepts a key.
package com.fenriro.sdk.recognizer;

import com.fenriro.sdk.utils.HardwareClass;

import java.util.List;

public final class UtilityManager {
    /** The resource paths of a recognizer initialised under a valid licence (never, here). */
    public static List<String> resourcePaths;

    private UtilityManager() {
    }

    public static void initialize(List<String> paths, String token) {
        if (!Boolean.TRUE.equals(app.license.LicenseReporter.isLicenseValid())) {
            throw new IllegalStateException("video SDK licence refused");
        }
        resourcePaths = paths;
    }

    /** The device's class for the recorder's output size: MEDIUM (no native benchmark runs here). */
    public static HardwareClass getHardwareClass() {
        if (resourcePaths == null) {
            throw new IllegalStateException("You must call `initialize` before an instance creation");
        }
        return HardwareClass.MEDIUM;
    }
}
