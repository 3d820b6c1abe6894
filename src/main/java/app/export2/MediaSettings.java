package app.export2;

/**
 * ExportController's error parser; ExportFailureEmitter maps the failure to an ExportErrorType itself.
 */
public final class MediaSettings {
}
