/*
 * Fills a table once, at class load, that maps each FilterType ordinal to a case number: FACE 1,
 * LUTS 2, COLOR 3, and 0 for any other. Each assignment catches NoSuchFieldError separately, so a
 * failure on one constant leaves the others set.
 */
package app.creator.ui;

import app.capture.config.FilterType;

/** Ordinal lookup table for switches over FilterType. */
public abstract class EffectTypeSwitchMap {
    public static final int[] $SwitchMap$filters$FilterType;

    static {
        int[] map = new int[FilterType.values().length];
        try {
            map[FilterType.FACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterType.LUTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FilterType.COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$filters$FilterType = map;
    }
}
