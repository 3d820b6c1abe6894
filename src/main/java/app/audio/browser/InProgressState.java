/*
 * The LoadingStatus case for a load that is underway, with a flag that tells a retry from a first
 * attempt.
 */
package app.audio.browser;

import app.collect.CastAndTextUtils;

public final class InProgressState extends LoadingStatus {
    public final boolean isRetry;

    @Override
    public int hashCode() {
        // A retry hashes to 1 and a first attempt to 0; both return paths follow that mapping.
        boolean z = this.isRetry;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return CastAndTextUtils.finishWithBoolean(new StringBuilder("InProgress(isRetry="), this.isRetry, ')');
    }

    public InProgressState(boolean isRetry) {
        this.isRetry = isRetry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal exactly when their retry flags match, since the class has no
        // other state.
        return (other instanceof InProgressState) && this.isRetry == ((InProgressState) other).isRetry;
    }
}
