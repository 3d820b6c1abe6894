/*
 * Lists the app's screens. fromString returns the constant the companion search matches against
 * toString, or CAMERA, the DEFAULT, when none matches.
 */
package app.effects.frame;

public enum ScreenMode {
    CAMERA,
    TRIMMER,
    GALLERY,
    DRAFTS,
    EDITOR,
    PIP;

    public static final ScreenModeCompanion Companion = new ScreenModeCompanion();
    public static final ScreenMode DEFAULT = CAMERA;

    public static final ScreenMode fromString(String name) {
        Companion.getClass();
        return ScreenModeCompanion.findByName(name);
    }

    public static final ScreenMode getDEFAULT() {
        Companion.getClass();
        return DEFAULT;
    }
}
