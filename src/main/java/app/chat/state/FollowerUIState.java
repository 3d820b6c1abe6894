/*
 * Immutable value for the new-followers screen, holding a follower list and a loading flag.
 */
package app.chat.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FollowerUIState {
    public final List followers;
    public final boolean isLoading;

    public FollowerUIState(List followers, boolean isLoading) {
        this.followers = followers;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowerUIState)) {
            return false;
        }
        FollowerUIState state = (FollowerUIState) other;
        // Uses Intrinsics.areEqual, so two null lists count as equal.
        if (!Intrinsics.areEqual(this.followers, state.followers)) {
            return false;
        }
        return this.isLoading == state.isLoading;
    }

    @Override
    public final int hashCode() {
        // followers must be non-null here. For an empty list and false, the result is 1 * 31 +
        // 1237 = 1268.
        int result = this.followers.hashCode() * 31;
        return Boolean.hashCode(this.isLoading) + result;
    }

    @Override
    public final String toString() {
        return "FollowerUIState(followers=" + this.followers + ", isLoading=" + this.isLoading + ")";
    }
}
