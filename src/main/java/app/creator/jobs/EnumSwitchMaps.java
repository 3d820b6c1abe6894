/*
 * Builds static lookup arrays that turn an enum constant's ordinal into a small case number, so a
 * switch can branch on an int; any ordinal left unmapped reads as 0.
 */
package app.creator.jobs;

import app.capture.config.CaptureState;
import app.capture.config.FilterType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$capture$CaptureState;
    public static final int[] $SwitchMap$capture$FilterKind;

    static {
        int[] stateMap = new int[CaptureState.values().length];
        try {
            // If RECORDING cannot be resolved at run time, the NoSuchFieldError is swallowed and
            // its slot keeps 0.
            stateMap[CaptureState.RECORDING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$capture$CaptureState = stateMap;
        int[] filterMap = new int[FilterType.values().length];
        try {
            filterMap[FilterType.COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            filterMap[FilterType.LUTS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$capture$FilterKind = filterMap;
    }
}
