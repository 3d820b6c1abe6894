/*
 * Wraps a mutable participants list, with equality, hashing and printing all delegated to that
 * list.
 */
package app.chat.models;

import java.util.List;

// IVSChat
public final class ParticipantsEvent {
    public static final ParticipantsEventCompanion Companion = new ParticipantsEventCompanion();

    /**
     * No constructor sets this field, so it stays null until assigned; hashCode calls
     * participants.hashCode(), so the list must be set before hashing.
     */
    public List participants;

    public static final Wh.b_2[] childSerializers;

    static {
        // Built once at class load with a single entry that wraps Zh.s_2.a in Zh.c_2.
        childSerializers = new Wh.b_2[]{new Zh.c_2(Zh.s_2.a)};
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParticipantsEvent)) {
            return false;
        }
        final ParticipantsEvent participantsEvent = (ParticipantsEvent)o;
        if (!eg.c_2.v(this.participants, participantsEvent.participants)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.participants.hashCode();
    }

    @Override
    public String toString() {
        return "ParticipantsEvent(participants=" + this.participants + ")";
    }
}
