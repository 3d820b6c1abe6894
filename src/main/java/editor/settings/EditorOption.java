package editor.settings;

/**
 * An option the editor posts through its tick live data; DefaultEditorOptions is its one shared
 * instance.
 */
public abstract class EditorOption {
}
