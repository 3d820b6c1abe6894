/*
 * A lookup table that turns each DeviceAbi constant's ordinal into a fixed case number from 1 to
 * 4, so switch statements over DeviceAbi can use it.
 */
package app.effects6;

import com.fenriro.sdk.core.DeviceAbi;

// Maps DeviceAbi ordinals to switch case indices.
public abstract class DeviceAbiSwitchMap {

    /**
     * The array is sized to the enum's constant count at runtime, and any ordinal not assigned
     * below stays 0, which no case number uses.
     */
    public static final int[] $SwitchMap$com$fenriro$sdk$core$DeviceAbi = new int[DeviceAbi.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0 and the others are still filled.
        try {
            $SwitchMap$com$fenriro$sdk$core$DeviceAbi[DeviceAbi.ARM_V8.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fenriro$sdk$core$DeviceAbi[DeviceAbi.X86.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fenriro$sdk$core$DeviceAbi[DeviceAbi.X86_64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fenriro$sdk$core$DeviceAbi[DeviceAbi.ARM_V7.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
