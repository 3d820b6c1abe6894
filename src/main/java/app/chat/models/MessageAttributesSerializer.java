/*
 * Converts MessageAttributes to and from a serialized form with five string elements. The static
 * block builds the singleton and its descriptor at class load. d reads elements in whatever order
 * the decoder yields them, records each one in a bitmask and hands that mask to the
 * MessageAttributes mask constructor, while b writes elements in index order. Indices 0 to 4 must
 * stay aligned across the descriptor names, the switch in d, the writes in b and the entries from
 * c.
 */
package app.chat.models;

// IVSChat
public final class MessageAttributesSerializer implements Zh.g_2 {
    public static final MessageAttributesSerializer INSTANCE;
    public static final Zh.p_2 descriptor;

    static {
        final MessageAttributesSerializer messageAttributesSerializer = new MessageAttributesSerializer();
        INSTANCE = messageAttributesSerializer;
        // The 5 matches the five names registered below and the five entries returned by c.
        final Zh.p_2 descriptor2 = new Zh.p_2("Attributes", messageAttributesSerializer, 5);
        descriptor2.l("message_type", true);
        descriptor2.l("request_type", true);
        descriptor2.l("user_id", true);
        descriptor2.l("like_sender_id", true);
        descriptor2.l("sticker_src", true);
        descriptor = descriptor2;
    }

    @Override
    public Xh.e_2 a() {
        return MessageAttributesSerializer.descriptor;
    }

    @Override
    public Wh.b_2[] c() {
        final Zh.s_2 instance = Zh.s_2.a;
        // One entry per element, with the same instance reused for all five.
        return new Wh.b_2[]{instance, instance, instance, instance, instance};
    }

    @Override
    public Object d(final Yh.c_2 decoder) {
        eg.c_2.E(decoder, "decoder");
        final Zh.p_2 descriptor = MessageAttributesSerializer.descriptor;
        final Yh.a_2 composite = decoder.a(descriptor);
        // Bit 1 << k of presentMask is set when element k is read, so 0x1 stands for message_type
        // and 0x10 for sticker_src.
        int presentMask = 0;
        String messageType = null;
        String requestType = null;
        String userId = null;
        String likeSenderId = null;
        String stickerSource = null;
        while (true) {
            // An index of -1 ends the loop; any index outside 0 to 4 throws UnknownFieldException
            // rather than being skipped.
            final int index = composite.h(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0: {
                    messageType = composite.f(descriptor, 0);
                    presentMask |= 0x1;
                    continue;
                }
                case 1: {
                    requestType = composite.f(descriptor, 1);
                    presentMask |= 0x2;
                    continue;
                }
                case 2: {
                    userId = composite.f(descriptor, 2);
                    presentMask |= 0x4;
                    continue;
                }
                case 3: {
                    likeSenderId = composite.f(descriptor, 3);
                    presentMask |= 0x8;
                    continue;
                }
                case 4: {
                    stickerSource = composite.f(descriptor, 4);
                    presentMask |= 0x10;
                    continue;
                }
                default: {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
        }
        // Fields whose bit stays clear are still null here and become "" in the constructor. For
        // example, input holding only message_type and user_id gives mask 0x5.
        final Object o = new MessageAttributes(presentMask, messageType, requestType, userId, likeSenderId, stickerSource);
        // Runs only after the object is built, so it is not reached if a read or the constructor
        // throws.
        composite.b(descriptor);
        return o;
    }

    @Override
    public void b(final Yh.d_2 encoder, final Object o) {
        final MessageAttributes value = (MessageAttributes) o;
        eg.c_2.E(encoder, "encoder");
        eg.c_2.E(value, "value");
        final Zh.p_2 descriptor = MessageAttributesSerializer.descriptor;
        final Yh.b_2 composite = encoder.a(descriptor);
        // Each of the five writes is guarded the same way: it happens when composite.e(descriptor)
        // is true or when eg.c_2.v does not match the value against "". An element that is not
        // written leaves its bit clear in d and reads back as "".
        if (composite.e(descriptor) || !eg.c_2.v(value.messageType, "")) {
            composite.U(descriptor, 0, value.messageType);
        }
        if (composite.e(descriptor) || !eg.c_2.v(value.requestType, "")) {
            composite.U(descriptor, 1, value.requestType);
        }
        if (composite.e(descriptor) || !eg.c_2.v(value.userId, "")) {
            composite.U(descriptor, 2, value.userId);
        }
        if (composite.e(descriptor) || !eg.c_2.v(value.likeSenderId, "")) {
            composite.U(descriptor, 3, value.likeSenderId);
        }
        if (composite.e(descriptor) || !eg.c_2.v(value.stickerSource, "")) {
            composite.U(descriptor, 4, value.stickerSource);
        }
        composite.b(descriptor);
    }
}
