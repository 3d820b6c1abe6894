/*
 * Holds lookup tables that map enum ordinals to small case numbers for switches over PlayerState
 * and EditAction. A static block fills both tables once, when the class loads.
 */
package app.trimmer;

import app.editor4.EditAction;
import app.player.PlayerState;

public abstract class ActionSwitchMaps {
    public static final int[] $SwitchMap$app$player$PlayerState;
    public static final int[] $SwitchMap$app$editor4$EditAction;

    static {
        // Each table is indexed by ordinal() and sized to values().length. Slots not set below
        // stay 0, so PlayerState has only PAUSED mapped, to 1.
        int[] iArr = new int[PlayerState.values().length];
        try {
            iArr[PlayerState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$player$PlayerState = iArr;
        // DELETE to ADJUST_VOLUME get 1 to 5 in order. If a constant is missing at runtime, its
        // NoSuchFieldError is swallowed and that slot stays 0.
        int[] iArr2 = new int[EditAction.values().length];
        try {
            iArr2[EditAction.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr2[EditAction.ROTATE.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr2[EditAction.TRIM.ordinal()] = 3;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[EditAction.SPLIT.ordinal()] = 4;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[EditAction.ADJUST_VOLUME.ordinal()] = 5;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$app$editor4$EditAction = iArr2;
    }
}
