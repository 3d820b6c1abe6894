/*
 * Carries an optional error message as a broadcast event, with equality and hashing taken from
 * that message.
 */
package app.live.broadcast;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class LiveBroadError extends LiveBroadEvent {
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String error;

    public LiveBroadError(@org.jetbrains.annotations.Nullable()
                          java.lang.String error) {
        super();
        this.error = error;
    }

    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
                                java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof LiveBroadError)) {
            return false;
        }
        LiveBroadError other = (LiveBroadError) p0;
        // Null-safe: two errors that both carry null compare equal, and null never equals a
        // non-null message.
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public final int hashCode() {
        java.lang.String error = this.error;
        // A null message hashes to 0, matching the null case in equals; otherwise the string's own
        // hash is used, e.g. two errors with "timeout" share a hash.
        return error == null ? 0 : error.hashCode();
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        return s4_2.n(new StringBuilder("LiveBroadError(error="), error, ")");
    }
}
