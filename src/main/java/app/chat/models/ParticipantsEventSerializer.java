/*
 * Writes and reads a ParticipantsEvent as a structure with one field, participants. The static
 * descriptor is set up once and shared by every encode and decode, and both directions use
 * ParticipantsEvent.childSerializers[0] for that field.
 */
package app.chat.models;

// Missing from the first commit: the generated serializer that ParticipantsEventCompanion hands out, written as its
// siblings are (one field, participants, a list of strings: ParticipantsEvent.childSerializers).
public final class ParticipantsEventSerializer implements Zh.g_2 {
    public static final ParticipantsEventSerializer INSTANCE = new ParticipantsEventSerializer();
    public static final Zh.p_2 descriptor;

    static {
        descriptor = new Zh.p_2("com.ellatro.broadcast.ivs.chat.models.ParticipantsEvent", INSTANCE, 1);
        descriptor.l("participants", true);
    }

    @Override
    public Xh.e_2 a() {
        return descriptor;
    }

    @Override
    public void b(Yh.d_2 encoder, Object o) {
        ParticipantsEvent value = (ParticipantsEvent) o;
        Yh.b_2 output = encoder.a(descriptor);
        // Field index 0 is written with the same element serializer that d reads it back with, so
        // the two must keep the same position.
        output.j(descriptor, 0, ParticipantsEvent.childSerializers[0], value.participants);
        output.b(descriptor);
    }

    @Override
    public Wh.b_2[] c() {
        return new Wh.b_2[]{te.e_2.e0(ParticipantsEvent.childSerializers[0])};
    }

    @Override
    public Object d(Yh.c_2 decoder) {
        Yh.a_2 input = decoder.a(descriptor);
        ParticipantsEvent event = new ParticipantsEvent();
        // Reads field indexes until -1 ends the structure. Any index other than 0 throws
        // UnknownFieldException. If the field is absent, participants keeps whatever the
        // no-argument constructor set.
        for (int index; (index = input.h(descriptor)) != -1; ) {
            if (index != 0) throw new kotlinx.serialization.UnknownFieldException(index);
            event.participants = (java.util.List) input.j(descriptor, 0, ParticipantsEvent.childSerializers[0], event.participants);
        }
        input.b(descriptor);
        return event;
    }
}
