/*
 * Failure outcome that wraps an error. equals goes through Intrinsics.areEqual on the errors, and
 * Throwable does not override equals, so by default two failures are equal only when they hold the
 * same object.
 */
package app.captions4;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionsResultFailure extends CaptionsResult {
    public final Throwable error;

    public CaptionsResultFailure(Exception error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CaptionsResultFailure)) {
            return false;
        } else {
            CaptionsResultFailure other = (CaptionsResultFailure)o;
            if (!Intrinsics.areEqual(this.error, other.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Requires a non-null error, because the constructor does not check it.
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" +
                "error=" + this.error + ')';
    }
}
