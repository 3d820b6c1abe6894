package app.timeline.editor;

/**
 * Sealed parent of the timeline effect editor's error events (DefaultEditorAction, NoOpEditorAction).
 */
public abstract class EditorError {
}
