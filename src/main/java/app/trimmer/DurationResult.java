/*
 * Value object that pairs a durations list with the changed video length in milliseconds. Equality
 * and hashing depend on both fields, so two results with equal lists and equal lengths compare
 * equal.
 */
package app.trimmer;

import hashing.HashUtils;
import java.util.List;

public final class DurationResult {
    public final List durations;
    public final long changedVideoDurationMs;

    public DurationResult(long changedVideoDurationMs, List durationList) {
        eg.c_2.E(durationList, "durationList");
        this.durations = durationList;
        this.changedVideoDurationMs = changedVideoDurationMs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationResult)) {
            return false;
        }
        DurationResult durationResult = (DurationResult) obj;
        if (eg.c_2.v(this.durations, durationResult.durations)) {
            return this.changedVideoDurationMs == durationResult.changedVideoDurationMs;
        }
        return false;
    }

    /**
     * The length's hash is added to 31 times the list's hash. For example, a list hash of 1 and 5
     * ms give 5 + 31 = 36.
     */
    public int hashCode() {
        return Long.hashCode(this.changedVideoDurationMs) + (this.durations.hashCode() * 31);
    }

    public String toString() {
        // Prints as DurationResult(durationList=..., changedVideoDurationMs=...), with the closing
        // parenthesis added by HashUtils.
        return HashUtils.appendLongAndChar(new StringBuilder("DurationResult(durationList=").append(this.durations).append(", changedVideoDurationMs="), this.changedVideoDurationMs, ')');
    }
}
