/*
 * A checked exception with the fixed message "Export was stopped", which getMessage returns from
 * its final field.
 */
package app.export.errors;

public final class ExportStoppedException extends Exception {
    public final String message = "Export was stopped";

    public ExportStoppedException() {
        super("Export was stopped");
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
