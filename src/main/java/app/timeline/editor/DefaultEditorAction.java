/*
 * Shared EditorError singleton exposed as INSTANCE, created once when the class loads.
 */
package app.timeline.editor;

public final class DefaultEditorAction extends EditorError {


    public static final DefaultEditorAction INSTANCE;

    static {
        DefaultEditorAction split = new DefaultEditorAction();
        INSTANCE = split;
    }
}
