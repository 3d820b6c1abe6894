package app.effects7;

/**
 * The editor session helper as the editor's view models hold it (through EditorEvents); they cast
 * it to app.editor3.EditorSessionHelper to use it.
 */
public interface BaseEditorEvents {
}
