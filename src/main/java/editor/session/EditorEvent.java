package editor.session;

/**
 * Sealed parent of the video creation screen's import and export progress events (ImportIdle, ImportProgress,
 * ExportProgress), which the screen shows.
 */
public abstract class EditorEvent {
}
