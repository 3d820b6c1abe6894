package editor;

/** Written from its caller (EditorOverlayClickListener2's export button): the clips are too long to export. */
public final class ErrorEvent {
    public static final ErrorEvent INSTANCE = new ErrorEvent();

    private ErrorEvent() {
    }
}
