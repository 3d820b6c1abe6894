/*
 * Lookup tables for switch statements over two enums. Each array is indexed by a constant's
 * ordinal and holds that constant's case number, starting at 1. Slots left unset stay 0, which
 * selects a switch's default branch.
 */
package app.editor.music;

import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

public abstract class MusicEffectSwitchMap {
    public static final int[] $SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType;
    public static final int[] $SwitchMap$app$editor$music$EditorAction;

    static {
        // Sizing from values().length lets any ordinal index the array, even for constants that
        // have no case.
        int[] musicEffectTypes = new int[MusicEffectType.values().length];
        // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing class
        // setup. For example, if CAMERA_TRACK were absent, TRACK and VOICE would still map to 1
        // and 3.
        try {
            musicEffectTypes[MusicEffectType.TRACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            musicEffectTypes[MusicEffectType.CAMERA_TRACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            musicEffectTypes[MusicEffectType.VOICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType = musicEffectTypes;
        // The second table follows the same scheme: EDIT_MUSIC maps to 1 through EDIT_VIDEO_VOLUME
        // at 4.
        int[] editorActions = new int[EditorAction.values().length];
        try {
            editorActions[EditorAction.EDIT_MUSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            editorActions[EditorAction.START_VOICE_RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            editorActions[EditorAction.STOP_VOICE_RECORDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            editorActions[EditorAction.EDIT_VIDEO_VOLUME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editor$music$EditorAction = editorActions;
    }
}
