/*
 * Lookup table from each androidx paging LoadType ordinal to a case number.
 */
package app.paging;

import androidx.paging.LoadType;

/* Switch table from LoadType constants to case labels. */
public abstract class LoadTypeOrdinals {

    public static final int[] $SwitchMap$app$paging$LoadType;

    static {
        // Sized by the runtime enum, so any constant that is not mapped stays 0.
        int[] ordinals = new int[LoadType.values().length];
        try {
            // REFRESH maps to 1, PREPEND to 2 and APPEND to 3.
            ordinals[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$paging$LoadType = ordinals;
    }
}
