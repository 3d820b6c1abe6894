/*
 * Fieldless ExportResult; INSTANCE is the shared value to reuse.
 */
package app.export2;

public final class ExportIdle extends ExportResult {
    public static final ExportIdle INSTANCE = new ExportIdle();
}
