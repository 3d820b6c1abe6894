/*
 * Decode event wrapping the IOException that stopped decoding. Equality and hash follow the
 * wrapped exception, which for standard exception classes means identity. hashCode fails on a null
 * exception.
 */
package app.media.trim;

import java.io.IOException;
import java.util.Objects;

public final class ErrorEvent extends DecodeEvent {
    public final Exception exception;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorEvent)) {
            return false;
        }
        return Objects.equals(this.exception, ((ErrorEvent) other).exception);
    }

    public int hashCode() {
        return this.exception.hashCode();
    }

    public String toString() {
        return "Error(exception=" + this.exception + ')';
    }

    public ErrorEvent(IOException exception) {
        this.exception = exception;
    }
}
