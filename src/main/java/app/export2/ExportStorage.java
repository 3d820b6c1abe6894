package app.export2;

/**
 * The export session's storage (ExportModule binds it; NoOpExportSessionHelper is the one given).
 */
public interface ExportStorage {
    void clear();
}
