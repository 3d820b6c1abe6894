/*
 * Holds a single EditorViewModel reference in a final field and has no behaviour of its own.
 */
package app.editor;

public final class EditorHolder {

    public final EditorViewModel editor;

    public EditorHolder(EditorViewModel editorViewModel) {
        this.editor = editorViewModel;
    }
}
