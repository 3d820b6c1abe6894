/*
 * Builds, once at class load, a table indexed by ProcessingMode ordinal that gives a case number
 * from 1 to 4 for the four listed modes; any other mode's ordinal stays 0.
 */
package app.camera2;

import app.haptics.ProcessingMode;

public abstract class ActionSwitchMap {
    // Maps each processing mode ordinal to its switch case index
    public static final int[] $SwitchMap$app$haptics$ProcessingMode;

    static {
        int[] ordinals = new int[ProcessingMode.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError for one constant skips only that
        // entry and the others are still filled.
        try {
            ordinals[ProcessingMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessingMode.AUTOCUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessingMode.FEATURE_BACKGROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProcessingMode.ADD_TO_TRIMMER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$haptics$ProcessingMode = ordinals;
    }
}
