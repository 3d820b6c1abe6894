/*
 * One CaptionsResult case, meaning work is still running, with an optional integer code. Two
 * instances are equal when their codes are equal, and two null codes count as equal.
 */
package captions2;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionsInProgress extends CaptionsResult {
    public final Integer code;

    public CaptionsInProgress(Integer num) {
        this.code = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CaptionsInProgress) && Intrinsics.areEqual(this.code, ((CaptionsInProgress) obj).code);
    }

    @Override
    public final int hashCode() {
        // A null code hashes to 0, which matches equals treating two null codes as equal.
        Integer num = this.code;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "InProgress(code=" + this.code + ")";
    }
}
