package app.editor.music;

import Q7.TrimmerCursorChangeListener;

/**
 * Cursor listener for EditMusicTrackDialog. It declares no methods, so any interface behavior
 * comes from defaults.
 */
public final class EffectEditorCallback implements TrimmerCursorChangeListener {
    public final EditMusicTrackDialog this$0;

    public EffectEditorCallback(EditMusicTrackDialog editMusicTrackDialog) {
        this.this$0 = editMusicTrackDialog;
    }
}
