/*
 * Builds a table from ProcessingMode ordinal to a small case number: NORMAL gets 1,
 * FEATURE_BACKGROUND gets 2 and every other mode keeps 0.
 */
package app.camera2;

import app.haptics.ProcessingMode;

// Maps ProcessingMode ordinals to switch case labels
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$haptics$ProcessingMode;

    static {
        int[] is = new int[ProcessingMode.values().length];
        // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class loading.
        try {
            is[ProcessingMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProcessingMode.FEATURE_BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$haptics$ProcessingMode = is;
    }
}
