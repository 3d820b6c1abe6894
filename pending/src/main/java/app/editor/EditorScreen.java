package app.editor;

import app.haptics.DraftSaveMode;
import player.PlaybackState;

public abstract class EditorScreen {
    // Ordinal lookup tables used by switches over these enums.
    public static final int[] $SwitchMap$player$PlaybackState;
    public static final int[] $SwitchMap$app$haptics$DraftSaveMode;

    static {
        int[] playbackStates = new int[PlaybackState.values().length];
        try {
            playbackStates[PlaybackState.PAUSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$player$PlaybackState = playbackStates;
        int[] draftSaveModes = new int[DraftSaveMode.values().length];
        try {
            draftSaveModes[DraftSaveMode.ENABLED_ASK_IF_SAVE_NOT_EXPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            draftSaveModes[DraftSaveMode.ENABLED_ASK_TO_SAVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            draftSaveModes[DraftSaveMode.ENABLED_SAVE_BY_DEFAULT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            draftSaveModes[DraftSaveMode.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$haptics$DraftSaveMode = draftSaveModes;
    }
}
