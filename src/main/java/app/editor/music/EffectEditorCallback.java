/*
 * Keeps a reference to an EditMusicTrackDialog and implements TrimmerCursorChangeListener,
 * declaring no methods of its own.
 */
package app.editor.music;

import app.timeline2.TrimmerCursorChangeListener;

public final class EffectEditorCallback implements TrimmerCursorChangeListener {
    public final EditMusicTrackDialog dialog;

    public EffectEditorCallback(EditMusicTrackDialog editMusicTrackDialog) {
        this.dialog = editMusicTrackDialog;
    }
}
