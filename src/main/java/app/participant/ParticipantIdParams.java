/*
 * Value holder for one non-null participant id, used as the input of ParticipantDetailsUseCase.
 * equals and hashCode follow the id alone, so two instances with the same id are interchangeable
 * as map keys.
 */
package app.participant;

import com.google.android.gms.internal.recaptcha.s4_2;

import eg.Checks;

public final class ParticipantIdParams {

    public final String participantId;

    public ParticipantIdParams(String participantId) {
        // A null id is rejected, so hashCode can call participantId.hashCode() without a null
        // check.
        Checks.notNullParameter(participantId, "participantId");
        this.participantId = participantId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParticipantIdParams)) return false;
        ParticipantIdParams o = (ParticipantIdParams) other;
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
