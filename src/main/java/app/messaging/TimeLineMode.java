/*
 * Value holder for a timeline's maximum duration, with equality, hash and text form based only on
 * that number. SegmentLayoutListener subtracts the recorded total from it to find the time left.
 */
package app.messaging;

public final class TimeLineMode {
    public final long maxDurationMs;

    public TimeLineMode(long j) {
        this.maxDurationMs = j;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeLineMode)) {
            return false;
        }
        return this.maxDurationMs == ((TimeLineMode) obj).maxDurationMs;
    }

    public int hashCode() {
        return Long.hashCode(this.maxDurationMs);
    }

    public String toString() {
        // Example: a maximum of 15000 prints as TimeLineMode(maxDurationMs=15000).
        StringBuilder sb = new StringBuilder("TimeLineMode(maxDurationMs=");
        sb.append(this.maxDurationMs);
        sb.append(')');
        return sb.toString();
    }
}
