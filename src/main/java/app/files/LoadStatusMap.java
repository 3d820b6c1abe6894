/*
 * Lookup table from LoadStatus ordinals to case numbers 1 to 6, used when switching on a
 * LoadStatus; the static initializer builds it once.
 */
package app.files;

import app.effects7.LoadStatus;

public abstract class LoadStatusMap {
    public static final int[] $SwitchMap$media$LoadStatus;

    static {
        int[] mapping = new int[LoadStatus.values().length];
        // Each entry has its own try, so a constant missing from LoadStatus at run time skips only
        // that entry. That slot, like any unlisted ordinal, stays 0.
        try {
            mapping[LoadStatus.BROKEN_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoadStatus.WRONG_PATH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoadStatus.NETWORK_URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoadStatus.UNSUPPORTED_FORMAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoadStatus.MIN_DURATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LoadStatus.ACCEPTABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$media$LoadStatus = mapping;
    }
}
