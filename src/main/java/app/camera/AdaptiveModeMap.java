/*
 * Lookup table indexed by ScalingMode ordinal. ADAPTIVE maps to 1, FIXED to 2, and every other
 * constant to 0, so a switch over the table falls to its default for it.
 */
package app.camera;

import camera.ScalingMode;

// Maps AdaptationMode constants to switch case indices
public abstract class AdaptiveModeMap {
    public static final int[] $SwitchMap$modes$AdaptationMode = new int[ScalingMode.values().length];

    static {
        // A NoSuchFieldError for an absent constant is swallowed, and that slot keeps the value 0.
        try {
            $SwitchMap$modes$AdaptationMode[ScalingMode.ADAPTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$modes$AdaptationMode[ScalingMode.FIXED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
