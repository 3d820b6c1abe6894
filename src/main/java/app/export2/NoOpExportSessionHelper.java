/*
 * ExportStorage whose clear does nothing, so callers can clear without checking whether any
 * session storage exists.
 */
package app.export2;

public final class NoOpExportSessionHelper implements ExportStorage {
    @Override
    public final void clear() {
    }
}
