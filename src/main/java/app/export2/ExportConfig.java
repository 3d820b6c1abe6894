package app.export2;

/**
 * The editor's export flow as ExportModule binds it; its callers cast it to ExportController.
 */
public interface ExportConfig {
}
