/*
 * Groups an EditorConfig, an ObjectEditorConfig and a StickerRepository, stored as sessionState,
 * in final fields. The constructor does no null checks.
 */
package editor.settings;

import app.editor3.EditorConfig;
import app.sticker.giphy.StickerRepository;

public final class EditorBundle {

    public final EditorConfig editorConfig;
    public final ObjectEditorConfig objectEditorConfig;
    public final StickerRepository sessionState;

    public EditorBundle(EditorConfig editorConfig, ObjectEditorConfig objectEditorConfig, StickerRepository sessionState) {
        this.editorConfig = editorConfig;
        this.objectEditorConfig = objectEditorConfig;
        this.sessionState = sessionState;
    }
}
