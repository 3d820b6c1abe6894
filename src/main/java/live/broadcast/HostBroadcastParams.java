/*
 * Pairs a host id with a broadcast id as an immutable value with field-based equality.
 * HostBroadcastUseCase reads both fields to build the host request.
 */
package live.broadcast;

import checks.Checks;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class HostBroadcastParams {
    public final String hostId;

    public final String liveBroadcastId;

    /**
     * Both ids are null-checked, which hashCode relies on when it calls their hashCode directly.
     */
    public HostBroadcastParams(String hostId, String liveBroadcastId) {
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
        if (!(other instanceof live.broadcast.HostBroadcastParams)) {
            return false;
        }
        HostBroadcastParams that = (live.broadcast.HostBroadcastParams) other;
        if (!Checks.areEqual(this.hostId, that.hostId)) {
            return false;
        }
        return Checks.areEqual(this.liveBroadcastId, that.liveBroadcastId);
    }

    @Override
    public int hashCode() {
        // Computes hostId*31 + liveBroadcastId. For "a" (97) and "b" (98) that is 3007 + 98 =
        // 3105; swapping the ids gives 98*31 + 97 = 3135, so field order changes the hash.
        int result = this.hostId.hashCode();
        return (result * 31 + this.liveBroadcastId.hashCode());
    }

    @Override
    public String toString() {
        // The text begins with Params( rather than the class name.
        StringBuilder builder = (new StringBuilder("Params(hostId=")).append(this.hostId).append(", liveBroadcastId=");
        String value = this.liveBroadcastId;
        return s4_2.n(builder, value, ")");
    }
}
