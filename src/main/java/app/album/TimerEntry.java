/*
 * Wraps one duration in milliseconds as a value object. Two entries are equal when their durations
 * match, and hashCode is Long.hashCode of the duration, so 15000 ms hashes to 15000.
 */
package app.album;

import hashing.HashUtils;

public final class TimerEntry {

    public final long durationMs;

    public TimerEntry(long durationMs) {
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimerEntry)) {
            return false;
        }
        TimerEntry other = (TimerEntry) o;
        return this.durationMs == other.durationMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return HashUtils.appendLongAndChar(new StringBuilder("TimerEntry(durationMs="), this.durationMs, ')');
    }
}
