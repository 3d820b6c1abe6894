package app.haptics;

/**
 * RecordingSource's companion object (the first commit names its type EditorFragment); no caller reads a member.
 */
public final class EditorFragment {
}
