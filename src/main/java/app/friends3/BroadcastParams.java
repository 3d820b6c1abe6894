/*
 * Immutable value holding the three identifiers of a broadcast lookup, with equality over all
 * three fields, a hash fed by all three, and a readable text form. GetBroadcastInfoUseCase copies
 * these same three fields into its request body.
 */
package app.friends3;

import A.V_2;

import com.google.android.gms.internal.recaptcha.s4_2;

// 1. Parameter class with typed fields
public final class BroadcastParams {
    public final String hostId;
    public final String hostBroadcastId;
    public final String currentUserBroadcastId;

    public BroadcastParams(String hostId, String hostBroadcastId, String currentUserBroadcastId) {
        eg.c_2.E(hostId, "hostId");
        eg.c_2.E(hostBroadcastId, "hostBroadcastId");
        eg.c_2.E(currentUserBroadcastId, "currentUserBroadcastId");
        this.hostId = hostId;
        this.hostBroadcastId = hostBroadcastId;
        this.currentUserBroadcastId = currentUserBroadcastId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BroadcastParams)) return false;
        BroadcastParams param = (BroadcastParams) other;
        if (!eg.c_2.v(this.hostId, param.hostId)) return false;
        if (!eg.c_2.v(this.hostBroadcastId, param.hostBroadcastId)) return false;
        if (!eg.c_2.v(this.currentUserBroadcastId, param.currentUserBroadcastId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from hostId's hash times 31, passes through V_2.b with hostBroadcastId,
        // and then adds currentUserBroadcastId's hash, so every field that equals compares also
        // feeds the hash.
        int result = V_2.b(hostBroadcastId, hostId.hashCode() * 31, 31);
        return currentUserBroadcastId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Output begins with Param( rather than the class name; the last value and the closing
        // parenthesis go to s4_2.n together with the builder.
        StringBuilder sb = new StringBuilder("Param(hostId=");
        sb.append(hostId)
                .append(", hostBroadcastId=").append(hostBroadcastId)
                .append(", currentUserBroadcastId=");
        return s4_2.n(sb, currentUserBroadcastId, ")");
    }
}
