/*
 * Track-load state for an operation that failed, carrying the exception or null. The export thread
 * posts Failure(null) when exporting fails.
 */
package app.trimmer;

public final class Failure extends TrackLoadState {
    public final Exception reason;

    public Failure(Exception exc) {
        this.reason = exc;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return eg.c_2.v(this.reason, ((Failure) obj).reason);
    }

    public int hashCode() {
        Exception exc = this.reason;
        // A null reason hashes to 0, so Failure(null) instances hash alike.
        if (exc == null) {
            return 0;
        }
        return exc.hashCode();
    }

    public String toString() {
        return "Failure(reason=" + this.reason + ')';
    }
}
