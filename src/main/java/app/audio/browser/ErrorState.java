/*
 * The LoadingStatus case that holds the AppException a load failed with. That error alone drives
 * equals, hashCode and toString, so two ErrorStates with equal errors compare equal.
 */
package app.audio.browser;

public final class ErrorState extends LoadingStatus {
    public final AppException error;

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(error=" + this.error + ')';
    }

    public ErrorState(AppException error) {
        eg.c_2.E(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        return eg.c_2.v(this.error, ((ErrorState) other).error);
    }
}
