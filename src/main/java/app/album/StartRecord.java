/*
 * Carries the two durations of a record start as a value object; equals, hashCode and toString use
 * both fields. hashCode is 31 times the maximum's hash plus the available one's, so 60000 and
 * 45000 ms give 60000 × 31 + 45000 = 1905000.
 */
package app.album;

import hashing.HashUtils;
import support.LazySupport;

/** Start-record event with the maximum and the still available duration. */
public final class StartRecord extends LazySupport {
    public final long maxDurationMs;

    public final long availableDurationMs;

    public StartRecord(long maxDurationMs, long availableDurationMs) {
        this.maxDurationMs = maxDurationMs;
        this.availableDurationMs = availableDurationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartRecord)) {
            return false;
        }
        StartRecord startRecord = (StartRecord) o;
        return this.maxDurationMs == startRecord.maxDurationMs && this.availableDurationMs == startRecord.availableDurationMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.availableDurationMs) + (Long.hashCode(this.maxDurationMs) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartRecord(maxDurationMs=");
        sb.append(this.maxDurationMs);
        sb.append(", availableDurationMs=");
        return HashUtils.appendLongAndChar(sb, this.availableDurationMs, ')');
    }
}
