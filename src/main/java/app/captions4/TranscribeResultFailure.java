/*
 * Failure result wrapping a Throwable, which the constructor checks is not null. Two failures are
 * equal when their throwables are equal, and Throwable does not override equals, so by default
 * that means the same object. The hash is the throwable's hash.
 */
package app.captions4;

import kotlin.jvm.internal.Intrinsics;

public final class TranscribeResultFailure extends TranscribeResult {
    public final Throwable throwable;

    public TranscribeResultFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TranscribeResultFailure)) {
            return false;
        } else {
            TranscribeResultFailure other = (TranscribeResultFailure)o;
            if (!Intrinsics.areEqual(this.throwable, other.throwable)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" +
                "throwable=" + this.throwable + ')';
    }
}
