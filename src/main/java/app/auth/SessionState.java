/*
 * Immutable snapshot of the session: a loading flag, the optional user profile, whether the
 * previous auth user was checked, and a non-null event queue. A change is made by building a new
 * instance, usually through copy$default. equals and hashCode both cover all four fields, so two
 * snapshots with equal contents compare equal.
 */
package app.auth;

import com.ellatro.core.data.auth.model.UserData;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import queue.EventQueue;

public final class SessionState {
    public final boolean isLoading;
    public final UserData profile;
    public final boolean didCheckForPreviousAuthUser;
    public final EventQueue queue;

    public SessionState(boolean z, UserData userData, boolean z2, EventQueue eventQueue) {
        // queue must be non-null, while profile may be null to mean no user is loaded.
        Intrinsics.checkNotNullParameter(eventQueue, "queue");
        this.isLoading = z;
        this.profile = userData;
        this.didCheckForPreviousAuthUser = z2;
        this.queue = eventQueue;
    }

    // Each set bit of n keeps the matching field of sessionState instead of the given value.
    public static SessionState copy$default(SessionState sessionState, boolean z, UserData userData, boolean z2, EventQueue eventQueue, int n) {
        // Example: mask 12 (4 + 8) keeps didCheckForPreviousAuthUser and queue from sessionState
        // and takes the given isLoading and profile; SessionManager passes false and null with it
        // on logout.
        if ((n & 1) != 0) {
            z = sessionState.isLoading;
        }
        if ((n & 2) != 0) {
            userData = sessionState.profile;
        }
        if ((n & 4) != 0) {
            z2 = sessionState.didCheckForPreviousAuthUser;
        }
        if ((n & 8) != 0) {
            eventQueue = sessionState.queue;
        }
        // Checked after masking: with bit 8 clear, a null queue argument throws here.
        Intrinsics.checkNotNullParameter(eventQueue, "queue");
        return new SessionState(z, userData, z2, eventQueue);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionState)) {
            return false;
        }
        SessionState sessionState = (SessionState) object;
        if (this.isLoading != sessionState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, sessionState.profile)) {
            return false;
        }
        if (this.didCheckForPreviousAuthUser != sessionState.didCheckForPreviousAuthUser) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queue, sessionState.queue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = Boolean.hashCode(this.isLoading) * 31;
        UserData userData = this.profile;
        // A null profile adds 0 to the hash, in line with equals, which treats two null profiles
        // as equal.
        int n2 = (n + (userData == null ? 0 : userData.hashCode())) * 31;
        int n3 = HashUtils.combineHash(this.didCheckForPreviousAuthUser, n2, 31);
        return this.queue.hashCode() + n3;
    }

    @Override
    public final String toString() {
        boolean bl = this.isLoading;
        UserData userData = this.profile;
        boolean bl2 = this.didCheckForPreviousAuthUser;
        EventQueue eventQueue = this.queue;
        return "SessionState(isLoading=" + bl + ", profile=" + userData + ", didCheckForPreviousAuthUser=" + bl2 + ", queue=" + eventQueue + ")";
    }
}
