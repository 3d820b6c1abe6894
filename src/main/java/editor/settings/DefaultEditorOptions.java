/*
 * Provides one shared EditorOption instance through INSTANCE.
 */
package editor.settings;

public final class DefaultEditorOptions extends EditorOption {

    public static final DefaultEditorOptions INSTANCE = new DefaultEditorOptions();
}
