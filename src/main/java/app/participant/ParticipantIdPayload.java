/*
 * Value holder for one non-null participant id, used as the input of ParticipantSummaryUseCase.
 * equals and hashCode follow the id alone. Its toString starts with the same
 * "Params(participantId=" text as ParticipantIdParams, so the two types read alike in logs.
 */
package app.participant;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.Checks;

public final class ParticipantIdPayload {

    public final String participantId;

    public ParticipantIdPayload(String participantId) {
        // A null id is rejected here, which keeps hashCode free of null handling.
        Checks.notNullParameter(participantId, "participantId");
        this.participantId = participantId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParticipantIdPayload)) return false;
        ParticipantIdPayload o = (ParticipantIdPayload) other;
        if (!Checks.areEqual(this.participantId, o.participantId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.participantId.hashCode();
    }

    @Override
    public final String toString() {
        return s4_2.n(new StringBuilder("Params(participantId="), this.participantId, ")");
    }
}
