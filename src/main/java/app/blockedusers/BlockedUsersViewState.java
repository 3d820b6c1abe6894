/*
 * Immutable view state for a blocked-users screen, holding a loading flag and a paged Flow.
 * equals, hashCode and toString are value based, so two states with the same flag and equal Flow
 * objects compare equal.
 */
package app.blockedusers;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedUsersViewState implements ViewState {
    public final boolean isLoading;
    public final Flow pagedData;

    /**
     * This no-argument constructor is the only one, so every instance is the idle state: not
     * loading and with no paged data.
     */
    public BlockedUsersViewState() {
        isLoading = false;
        pagedData = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedUsersViewState)) {
            return false;
        }
        BlockedUsersViewState blockedUsersViewState = (BlockedUsersViewState) obj;
        if (isLoading != blockedUsersViewState.isLoading || !Intrinsics.areEqual(pagedData, blockedUsersViewState.pagedData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(isLoading) * 31;
        Flow flow = pagedData;
        return hashCode + (flow == null ? 0 : flow.hashCode());
    }

    @Override
    public final String toString() {
        return "BlockedUsersViewState(isLoading=" + isLoading + ", pagedData=" + pagedData + ")";
    }
}
