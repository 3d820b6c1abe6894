/*
 * Result variant carrying the exception that ended an effects load; equality compares the
 * exceptions through c_2.v, and hashing uses the exception's own hashCode.
 */
package app.result2;

import eg.c_2;

public final class Error extends EffectsLoadingResult {
    public final Exception exception;

    public Error(Exception exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Error)) {
            return false;
        }
        Error e = (Error) other;
        return c_2.v(exception, e.exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Error(exception=" + exception + ")";
    }
}
