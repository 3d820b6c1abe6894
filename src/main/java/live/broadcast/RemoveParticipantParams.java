/*
 * Holds the three ids needed to remove a participant (host, broadcast and participant) as an
 * immutable value with field-based equality. RemoveParticipantUseCase reads all three fields into
 * its request body.
 */
package live.broadcast;


import checks.Checks;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class RemoveParticipantParams {
    public final String hostId;

    public final String liveBroadcastId;

    public final String participantId;

    /**
     * All three ids are null-checked here, which hashCode relies on when it hashes each field
     * directly.
     */
    public RemoveParticipantParams(String hostId, String liveBroadcastId, String participantId) {
        Checks.checkParameterNotNull(hostId, "hostId");
        Checks.checkParameterNotNull(liveBroadcastId, "liveBroadcastId");
        Checks.checkParameterNotNull(participantId, "participantId");
        this.hostId = hostId;
        this.liveBroadcastId = liveBroadcastId;
        this.participantId = participantId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof live.broadcast.RemoveParticipantParams)) {
            return false;
        }
        RemoveParticipantParams that = (live.broadcast.RemoveParticipantParams) other;
        if (!Checks.areEqual(this.hostId, that.hostId)) {
            return false;
        }
        if (!Checks.areEqual(this.liveBroadcastId, that.liveBroadcastId)) {
            return false;
        }
        return Checks.areEqual(this.participantId, that.participantId);
    }

    @Override
    public int hashCode() {
        // Computes (hostId*31 + liveBroadcastId)*31 + participantId. For "a" (97), "b" (98) and
        // "c" (99) that is 3105*31 + 99 = 96354, and larger values wrap on int overflow.
        int result = this.hostId.hashCode() * 31;
        result = (result + this.liveBroadcastId.hashCode()) * 31;
        return this.participantId.hashCode() + result;
    }

    @Override
    public String toString() {
        // The text begins with Params( rather than the class name.
        StringBuilder builder = (new StringBuilder("Params(hostId=")).append(this.hostId).append(", liveBroadcastId=").append(this.liveBroadcastId).append(", participantId=");
        String value = this.participantId;
        return s4_2.n(builder, value, ")");
    }
}
