/*
 * Converts Sender to and from a serialized form with five elements, following the same plan as
 * MessageAttributesSerializer. A singleton and its descriptor are built at class load. A decode
 * loop records which elements arrived in a bitmask for the Sender mask constructor, and an encode
 * pass writes in index order. Reads and writes go through composite.j with Zh.s_2.a for each
 * element.
 */
package app.chat.models;

// IVSChat
public final class SenderSerializer implements Zh.g_2 {
    public static final SenderSerializer INSTANCE;
    public static final Zh.p_2 descriptor;

    static {
        final SenderSerializer senderSerializer = new SenderSerializer();
        INSTANCE = senderSerializer;
        // Element 4 is registered as "photo" while the value in slot 4 is the avatar field; the
        // other four names match their fields.
        final Zh.p_2 descriptor2 = new Zh.p_2("com.ellatro.broadcast.ivs.chat.models.Sender", senderSerializer, 5);
        descriptor2.l("userId", true);
        descriptor2.l("username", true);
        descriptor2.l("fullName", true);
        descriptor2.l("ownerId", true);
        descriptor2.l("photo", true);
        descriptor = descriptor2;
    }

    @Override
    public Xh.e_2 a() {
        return SenderSerializer.descriptor;
    }

    @Override
    public void b(final Yh.d_2 encoder,
                  final Object o) {
        final Sender value = (Sender) o;
        eg.c_2.E(encoder, "encoder");
        eg.c_2.E(value, "value");
        final Zh.p_2 descriptor = SenderSerializer.descriptor;
        final Yh.b_2 composite = encoder.a(descriptor);
        // Each write is skipped unless composite.e(descriptor) is true or eg.c_2.v does not match
        // the value against "". A skipped element decodes back to "" through the mask.
        if (composite.e(descriptor) || !eg.c_2.v(value.userId, "")) {
            composite.j(descriptor, 0, Zh.s_2.a, value.userId);
        }
        if (composite.e(descriptor) || !eg.c_2.v(value.username, "")) {
            composite.j(descriptor, 1, Zh.s_2.a, value.username);
        }
        if (composite.e(descriptor) || !eg.c_2.v(value.fullName, "")) {
            composite.j(descriptor, 2, Zh.s_2.a, value.fullName);
        }
        if (composite.e(descriptor) || !eg.c_2.v(value.ownerId, "")) {
            composite.j(descriptor, 3, Zh.s_2.a, value.ownerId);
        }
        if (composite.e(descriptor) || !eg.c_2.v(value.avatar, "")) {
            composite.j(descriptor, 4, Zh.s_2.a, value.avatar);
        }
        composite.b(descriptor);
    }

    @Override
    public Wh.b_2[] c() {
        final Zh.s_2 instance = Zh.s_2.a;
        // Unlike MessageAttributesSerializer.c, each of the five entries is wrapped by te.e_2.e0.
        return new Wh.b_2[]{te.e_2.e0(instance), te.e_2.e0(instance), te.e_2.e0(instance), te.e_2.e0(instance), te.e_2.e0(instance)};
    }

    @Override
    public Object d(final Yh.c_2 decoder) {
        eg.c_2.E(decoder, "decoder");
        final Zh.p_2 descriptor = SenderSerializer.descriptor;
        final Yh.a_2 composite = decoder.a(descriptor);
        // presentMask follows the bit layout of the Sender mask constructor, from 0x1 for userId
        // through 0x10 for avatar.
        int presentMask = 0;
        String userId = null;
        String username = null;
        String fullName = null;
        String ownerId = null;
        String avatar = null;
        while (true) {
            final int index = composite.h(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    // The value read so far for this index is passed back into composite.j, so a
                    // repeated index hands it the earlier result.
                    userId = (String) composite.j(descriptor, 0, Zh.s_2.a, userId);
                    presentMask |= 0x1;
                    continue;
                }
                case 1: {
                    username = (String) composite.j(descriptor, 1, Zh.s_2.a, username);
                    presentMask |= 0x2;
                    continue;
                }
                case 2: {
                    fullName = (String) composite.j(descriptor, 2, Zh.s_2.a, fullName);
                    presentMask |= 0x4;
                    continue;
                }
                case 3: {
                    ownerId = (String) composite.j(descriptor, 3, Zh.s_2.a, ownerId);
                    presentMask |= 0x8;
                    continue;
                }
                case 4: {
                    avatar = (String) composite.j(descriptor, 4, Zh.s_2.a, avatar);
                    presentMask |= 0x10;
                    continue;
                }
                default: {
                    // Indices other than 0 to 4 fail here instead of being skipped; -1 has already
                    // exited the loop above.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        // Fields never read are still null here and become "" in the constructor. For example,
        // input with only userId and photo present gives mask 0x11.
        final Object o = new Sender(presentMask, userId, username, fullName, ownerId, avatar);
        composite.b(descriptor);
        return o;
    }
}
