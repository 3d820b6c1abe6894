/*
 * Checked editor error with one shared INSTANCE, created at class initialisation.
 */
package app.editor3;

public final class EditorSessionClosedException extends EditorException {
    public static final EditorSessionClosedException INSTANCE = new EditorSessionClosedException();
}
