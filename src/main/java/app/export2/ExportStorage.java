package app.export2;

/**
 * An action the export flow runs on the editor session; NewSessionAction's execute starts a fresh
 * draft session.
 */
public interface ExportStorage {
    void execute();
}
