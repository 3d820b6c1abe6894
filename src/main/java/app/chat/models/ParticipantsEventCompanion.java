/*
 * Returns the shared ParticipantsEventSerializer.INSTANCE on every call; no new serializer is
 * created.
 */
package app.chat.models;

// IVSChat
public final class ParticipantsEventCompanion {
    public final Wh.b_2 serializer() {
        return ParticipantsEventSerializer.INSTANCE;
    }
}
