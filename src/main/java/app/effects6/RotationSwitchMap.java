/*
 * Builds a switch lookup for Rotation that maps each constant's ordinal to case numbers 1 to 4, in
 * the order 0, 90, 180 and 270 degrees.
 */
package app.effects6;

import com.fenriro.sdk.core.Rotation;

// Maps Rotation ordinals to switch case indices.
public abstract class RotationSwitchMap {

    public static final int[] $SwitchMap$com$fenriro$sdk$core$Rotation;

    static {
        // The array is filled in a local first and assigned to the final field only once it is
        // complete.
        int[] indices = new int[Rotation.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            indices[Rotation.ROTATION_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Rotation.ROTATION_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Rotation.ROTATION_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indices[Rotation.ROTATION_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$fenriro$sdk$core$Rotation = indices;
    }
}
