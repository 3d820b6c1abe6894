package app.timeline.editor;

/**
 * Sealed parent of the timeline effect editor's error events (DefaultEditorAction, NoOpEditorAction).
 */
public abstract class EditorError {
    /** The music timeline holds its most tracks (ZenteToViewModel). */
    public static final EditorError MAX_TRACKS = new EditorError() {
    };
    /** A voice recording's file could not be handled (ZenteToViewModel). */
    public static final EditorError VOICE_RECORDING_ERROR = new EditorError() {
    };
}
