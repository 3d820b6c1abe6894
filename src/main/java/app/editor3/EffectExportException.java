/*
 * Message-less checked editor error available as a single static INSTANCE.
 */
package app.editor3;

public final class EffectExportException extends EditorException {
    public static final EffectExportException INSTANCE = new EffectExportException();
}
