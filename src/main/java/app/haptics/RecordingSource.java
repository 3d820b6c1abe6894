package app.haptics;

/**
 * Compared by identity in SerializableCameraRecording, which works because each enum constant is a
 * single instance.
 */
public enum RecordingSource {
    CAMERA,
    GALLERY,
    SLIDESHOW,
    CAMERA_SLIDESHOW,
    PIP;

    public static final EditorFragment Companion = new EditorFragment();
}
