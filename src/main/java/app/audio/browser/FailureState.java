/*
 * The failure case of LoadResult, wrapping an AppException. Equality compares the wrapped
 * exceptions, and the hash is the exception's own hash, so two instances match only when their
 * exceptions are equal.
 */
package app.audio.browser;

public final class FailureState<T> extends LoadResult<T> {
    public final AppException exception;

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(exception=" + this.exception + ')';
    }

    public FailureState(AppException exception) {
        eg.c_2.E(exception, "exception");
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailureState)) {
            return false;
        }
        return eg.c_2.v(this.exception, ((FailureState) other).exception);
    }
}
