/*
 * Abstract checked exception base that the editor's singleton error types extend.
 */
package app.editor3;

public abstract class EditorException extends Exception {
}
