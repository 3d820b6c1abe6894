/*
 * Pairs a broadcast id with a participant id as an immutable value with field-based equality.
 * ParticipantUseCase reads both fields to build its participant request.
 */
package live.broadcast;

import checks.Checks;

import com.google.android.gms.internal.recaptcha.s4_2;

public final class ParticipantParams {
    public final String liveBroadcastId;

    public final String participantId;

    /**
     * Both ids are null-checked here, so hashCode can hash them with no null test.
     */
    public ParticipantParams(String liveBroadcastId, String participantId) {
        Checks.checkParameterNotNull(liveBroadcastId, "liveBroadcastId");
        Checks.checkParameterNotNull(participantId, "participantId");
        this.liveBroadcastId = liveBroadcastId;
        this.participantId = participantId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof live.broadcast.ParticipantParams)) {
            return false;
        }
        ParticipantParams that = (live.broadcast.ParticipantParams) other;
        if (!Checks.areEqual(this.liveBroadcastId, that.liveBroadcastId)) {
            return false;
        }
        return Checks.areEqual(this.participantId, that.participantId);
    }

    @Override
    public int hashCode() {
        // Computes liveBroadcastId*31 + participantId, with the broadcast id weighted first. For
        // "a" (97) and "b" (98) that is 3007 + 98 = 3105, and it wraps on int overflow.
        int result = this.liveBroadcastId.hashCode();
        return (result * 31 + this.participantId.hashCode());
    }

    @Override
    public String toString() {
        // The text begins with Params( rather than the class name.
        StringBuilder builder = (new StringBuilder("Params(liveBroadcastId=")).append(this.liveBroadcastId).append(", participantId=");
        String value = this.participantId;
        return s4_2.n(builder, value, ")");
    }
}
