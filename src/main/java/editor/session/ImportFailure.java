/*
 * Import state for a failed import, holding an optional cause and whether the import was
 * cancelled. StateObserver shows a snackbar when a cause is present, and shows an import-failed
 * dialog only when there is no cause and the import was not cancelled.
 */
package editor.session;

import app.collect.CastAndTextUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ImportFailure extends ImportState {
    public final Throwable cause;
    public final boolean cancelled;

    public ImportFailure(Throwable cause2, boolean cancelled2) {
        this.cause = cause2;
        this.cancelled = cancelled2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportFailure)) {
            return false;
        }
        ImportFailure importFailure = (ImportFailure) other;
        if (!Intrinsics.areEqual(this.cause, importFailure.cause)) {
            return false;
        }
        return this.cancelled == importFailure.cancelled;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        // A null cause hashes as 0, so two failures without a cause differ in hash only by the
        // cancelled bit, which adds 1 when true.
        int hashCode = (th == null ? 0 : th.hashCode()) * 31;
        boolean z = this.cancelled;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendBooleanChar(new StringBuilder("Failure(cause=").append(this.cause).append(", isCancelled="), this.cancelled, ')');
    }
}
