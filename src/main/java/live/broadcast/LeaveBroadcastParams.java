/*
 * Holds the host id and broadcast id for a leave request as an immutable value with field-based
 * equality. LeaveBroadcastUseCase copies both fields into its request body.
 */
package live.broadcast;

import checks.Checks;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class LeaveBroadcastParams {
    public final String hostId;

    public final String liveBroadcastId;

    /**
     * Both ids are null-checked, which hashCode relies on when it hashes them directly.
     */
    public LeaveBroadcastParams(String hostId, String liveBroadcastId) {
        Checks.checkParameterNotNull(hostId, "hostId");
        Checks.checkParameterNotNull(liveBroadcastId, "liveBroadcastId");
        this.hostId = hostId;
        this.liveBroadcastId = liveBroadcastId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof live.broadcast.LeaveBroadcastParams)) {
            return false;
        }
        LeaveBroadcastParams that = (live.broadcast.LeaveBroadcastParams) other;
        if (!Checks.areEqual(this.hostId, that.hostId)) {
            return false;
        }
        return Checks.areEqual(this.liveBroadcastId, that.liveBroadcastId);
    }

    @Override
    public int hashCode() {
        // Computes hostId*31 + liveBroadcastId. For "a" (97) and "b" (98) that is 3007 + 98 =
        // 3105; with the ids swapped it is 3135.
        int result = this.hostId.hashCode();
        return (result * 31 + this.liveBroadcastId.hashCode());
    }

    @Override
    public String toString() {
        // The text starts with the full class name, not with Params(.
        StringBuilder builder = (new StringBuilder("LeaveBroadcastParams(hostId=")).append(this.hostId).append(", liveBroadcastId=");
        String value = this.liveBroadcastId;
        return s4_2.n(builder, value, ")");
    }
}
