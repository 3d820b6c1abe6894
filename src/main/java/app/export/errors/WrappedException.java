/*
 * Wraps any Exception as a checked exception; getCause returns the wrapped exception kept in the
 * public cause field.
 */
package app.export.errors;

public final class WrappedException extends Exception {
    public final Throwable cause;

    public WrappedException(Exception exc) {
        super(exc);
        this.cause = exc;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
