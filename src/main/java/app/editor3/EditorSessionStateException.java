/*
 * Checked editor error exposed as one shared INSTANCE with no message.
 */
package app.editor3;

public final class EditorSessionStateException extends EditorException {
    public static final EditorSessionStateException INSTANCE = new EditorSessionStateException();
}
