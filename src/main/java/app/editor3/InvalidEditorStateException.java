package app.editor3;

/**
 * Unchecked and outside EditorException; catching EditorException misses it.
 */
public final class InvalidEditorStateException extends IllegalArgumentException {
}
