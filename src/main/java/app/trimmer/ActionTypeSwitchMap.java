/*
 * Lookup table from EditAction ordinals to small case numbers: DELETE maps to 1, SPLIT maps to 2,
 * and every other constant stays 0.
 */
package app.trimmer;

import app.editor4.EditAction;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$app$trimmer$ClipAction;

    static {
        int[] arr = new int[EditAction.values().length];
        try {
            arr[EditAction.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arr[EditAction.SPLIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$trimmer$ClipAction = arr;
    }
}
