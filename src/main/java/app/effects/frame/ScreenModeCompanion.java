package app.effects.frame;

public final class ScreenModeCompanion {

    // Falls back to the default mode when no name matches
    public static ScreenMode findByName(String name) {
        // This compares each constant's name with name. If none matches, DEFAULT (CAMERA) is
        // returned.
        for (ScreenMode mode : ScreenMode.values()) {
            if (eg.c_2.v(mode.toString(), name)) {
                return mode;
            }
        }
        return ScreenMode.DEFAULT;
    }
}
