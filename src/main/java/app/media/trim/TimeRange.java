/*
 * Pair of ffmpeg time strings that AudioExtractor passes as the -ss start and the -t duration,
 * without parsing them. equals compares both strings, and hashCode requires both to be non-null.
 */
package app.media.trim;

import java.util.Objects;

public final class TimeRange {
    public final String start;
    public final String duration;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) other;
        return Objects.equals(this.start, timeRange.start) && Objects.equals(this.duration, timeRange.duration);
    }

    public int hashCode() {
        return (this.start.hashCode() * 31) + this.duration.hashCode();
    }

    public String toString() {
        return "Range(start=" + this.start + ", duration=" + this.duration + ')';
    }

    public TimeRange(String start, String duration) {
        this.start = start;
        this.duration = duration;
    }
}
