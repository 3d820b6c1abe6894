/*
 * Failed export result that wraps the thrown exception, with equality and hashing based on that
 * exception.
 */
package app.export2;


import kotlin.jvm.internal.Intrinsics;

public final class ExportFailure extends ExportResult {
    public final Throwable exception;

    public ExportFailure(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Equality delegates to the exception's own equals, which Throwable does not override. Two
     * failures are therefore equal when they wrap the same instance or both wrap null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportFailure)) {
            return false;
        }
        ExportFailure exportFailure = (ExportFailure) obj;
        Throwable exception = this.exception;
        Throwable otherException = exportFailure.exception;
        return Intrinsics.areEqual(exception, otherException);
    }

    public final int hashCode() {
        Throwable exception = this.exception;
        // A null exception hashes to 0, consistent with equals treating two nulls as equal.
        if (exception == null) {
            return 0;
        }
        return exception.hashCode();
    }

    public final String toString() {
        return "Failure(exportedTaskException=" + this.exception + ")";
    }
}
