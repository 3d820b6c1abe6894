/*
 * Two scaling modes; getDefault returns FIXED and touches Companion only through getClass.
 */
package camera;

public enum ScalingMode {
    FIXED,
    ADAPTIVE;

    public static final ScalingModeCompanion Companion = new ScalingModeCompanion();

    public static final ScalingMode getDefault() {
        Companion.getClass();
        return FIXED;
    }
}
