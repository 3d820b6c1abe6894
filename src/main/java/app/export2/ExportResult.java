package app.export2;

/** State of an export as the editor's LiveData carries it (ExportIdle, ExportProgress, ExportStopped, ExportError, ExportSuccess2, and the export task's ExportSuccess and ExportFailure, whose first-commit base is named logging.ColorResources); callers only cast to it. */
public abstract class ExportResult {
}
