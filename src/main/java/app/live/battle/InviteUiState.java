/*
 * Immutable value holding the invite screen's state: a loading flag, an invite total count, the
 * user's own photo string and a user list. Instances are never changed; copy builds a new one from
 * an existing state. equals and hashCode cover all four fields, so two states with the same values
 * count as equal. The state-flow compareAndSet loop in the invite collector relies on that
 * equality.
 */
package app.live.battle;

import java.util.List;

import eg.c_2;

public final class InviteUiState {
    public final boolean isLoading;
    public final int inviteTotalCount;
    public final String myPhoto;
    public final List user;

    public InviteUiState(boolean isLoading, int inviteTotalCount, String myPhoto, List user) {
        c_2.E(myPhoto, "myPhoto");
        
        c_2.E(user, "user");
        
        this.isLoading = isLoading;
        this.inviteTotalCount = inviteTotalCount;
        this.myPhoto = myPhoto;
        this.user = user;
    }

    // Bits of mask pick which values are taken from the given state instead of the arguments
    public static InviteUiState copy(InviteUiState inviteUiState, boolean isLoading, int inviteTotalCount, String myPhoto, List user, int mask) {
        // Example: mask 14 (8+4+2) keeps isLoading from the arguments and takes the other three
        // fields from inviteUiState, while mask 0 uses the arguments alone.
        if ((mask & 1) != 0) {
            isLoading = inviteUiState.isLoading;
        }
        if ((mask & 2) != 0) {
            inviteTotalCount = inviteUiState.inviteTotalCount;
        }
        if ((mask & 4) != 0) {
            myPhoto = inviteUiState.myPhoto;
        }
        if ((mask & 8) != 0) {
            user = inviteUiState.user;
        }
        c_2.E(myPhoto, "myPhoto");
        c_2.E(user, "user");
        return new InviteUiState(isLoading, inviteTotalCount, myPhoto, user);
    }

    @Override
    public final String toString() {
        return "InviteUiState(isLoading=" + this.isLoading + ", inviteTotalTotalCount=" + this.inviteTotalCount + ", myPhoto=" + this.myPhoto + ", user=" + this.user + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in declaration order with the multiplier 31. These are the same
        // fields that equals compares, so equal states hash alike.
        return (((Boolean.hashCode(this.isLoading) * 31) + Integer.hashCode(this.inviteTotalCount)) * 31 + this.myPhoto.hashCode()) * 31 + this.user.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteUiState)) {
            return false;
        }
        InviteUiState inviteUiState = (InviteUiState) obj;
        if (this.isLoading != inviteUiState.isLoading) {
            return false;
        }
        if (this.inviteTotalCount != inviteUiState.inviteTotalCount) {
            return false;
        }
        if (!c_2.v(this.myPhoto, inviteUiState.myPhoto)) {
            return false;
        }
        return c_2.v(this.user, inviteUiState.user);
    }
}
