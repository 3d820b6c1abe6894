/*
 * Holds the host id and broadcast id for a join request as an immutable value with field-based
 * equality. JoinBroadcastUseCase reads both fields into its request body.
 */
package live.broadcast;

import checks.Checks;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class JoinBroadcastParams {
    public final String hostId;

    public final String liveBroadcastId;

    /**
     * Both ids are null-checked here, so hashCode never meets a null field.
     */
    public JoinBroadcastParams(String hostId, String liveBroadcastId) {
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
        if (!(other instanceof live.broadcast.JoinBroadcastParams)) {
            return false;
        }
        JoinBroadcastParams that = (live.broadcast.JoinBroadcastParams) other;
        if (!Checks.areEqual(this.hostId, that.hostId)) {
            return false;
        }
        return Checks.areEqual(this.liveBroadcastId, that.liveBroadcastId);
    }

    @Override
    public int hashCode() {
        // Computes hostId*31 + liveBroadcastId. For "a" (97) and "b" (98) that is 3007 + 98 =
        // 3105, and larger values wrap on int overflow.
        int result = this.hostId.hashCode();
        return (result * 31 + this.liveBroadcastId.hashCode());
    }

    @Override
    public String toString() {
        // Unlike several sibling params classes, the text here starts with the full class name.
        StringBuilder builder = (new StringBuilder("JoinBroadcastParams(hostId=")).append(this.hostId).append(", liveBroadcastId=");
        String value = this.liveBroadcastId;
        return s4_2.n(builder, value, ")");
    }
}
