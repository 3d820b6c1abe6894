/*
 * Export state that ended early, holding the StopReason. Two instances are equal only when they
 * hold the same enum constant.
 */
package app.export2;

public final class ExportStopped extends ExportResult {
    public final StopReason reason;

    public ExportStopped(StopReason stopReason) {
        this.reason = stopReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportStopped)) {
            return false;
        }
        ExportStopped exportStopped = (ExportStopped) obj;
        return this.reason == exportStopped.reason;
    }

    public final int hashCode() {
        // Calls reason.hashCode() directly, so hashing requires a non-null reason.
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Stopped(reason=" + this.reason + ")";
    }
}
