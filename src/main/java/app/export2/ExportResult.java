package app.export2;

/** State of an export as the editor's LiveData carries it (ExportIdle, ExportProgress, ExportStopped, ExportError, ExportSuccess2); callers only cast to it. */
public abstract class ExportResult {
}
