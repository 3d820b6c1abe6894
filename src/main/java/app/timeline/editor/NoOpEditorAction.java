/*
 * Stateless EditorError singleton; callers share the INSTANCE created at class load.
 */
package app.timeline.editor;

public final class NoOpEditorAction extends EditorError {


    public static final NoOpEditorAction INSTANCE;

    static {
        NoOpEditorAction delete = new NoOpEditorAction();
        INSTANCE = delete;
    }
}
