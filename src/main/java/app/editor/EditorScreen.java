/*
 * Holds only static tables that turn PlayerState and AutoSaveMode ordinals into small case numbers
 * for switch statements. Both tables are filled once when the class is initialised and are not
 * changed after that.
 */
package app.editor;

import app.haptics.AutoSaveMode;
import app.player.PlayerState;

public abstract class EditorScreen {
    // Ordinal lookup tables used by switches over these enums.
    public static final int[] $SwitchMap$player$PlaybackState;
    public static final int[] $SwitchMap$app$haptics$DraftSaveMode;

    static {
        // Sized to the number of enum constants; a constant left unassigned keeps 0, which no case
        // uses, so a switch sends it to its default branch.
        int[] playbackStates = new int[PlayerState.values().length];
        try {
            // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0
            // instead of failing class initialisation.
            playbackStates[PlayerState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$player$PlaybackState = playbackStates;
        int[] draftSaveModes = new int[AutoSaveMode.values().length];
        try {
            // The four save modes get case numbers 1 to 4 in the order listed here.
            draftSaveModes[AutoSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            draftSaveModes[AutoSaveMode.ENABLED_ASK_TO_SAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            draftSaveModes[AutoSaveMode.ENABLED_SAVE_BY_DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            draftSaveModes[AutoSaveMode.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$haptics$DraftSaveMode = draftSaveModes;
    }
}
