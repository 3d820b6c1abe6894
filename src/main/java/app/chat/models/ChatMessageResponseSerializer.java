/*
 * Encodes and decodes ChatMessageResponse as six indexed elements, numbered 0 to 5: type, id,
 * requestId, attributes, content and sender. Every element is optional: encoding leaves out any
 * value equal to its default unless output.e returns true. Decoding marks each element it reads in
 * a bit mask (1, 2, 4, 8, 16, 32) for the response's mask constructor. The timestamp and view type
 * are never written or read.
 */
package app.chat.models;

public final class ChatMessageResponseSerializer implements Zh.g_2 {
   public static final ChatMessageResponseSerializer INSTANCE;
   public static final Zh.p_2 descriptor;

   @Override
   public Xh.e_2 a() {
      return descriptor;
   }

   @Override
   public void b(Yh.d_2 encoder, Object o) {
      ChatMessageResponse value = (ChatMessageResponse)o;
      eg.c_2.E(encoder, "encoder");
      eg.c_2.E(value, "value");
      Zh.p_2 desc = descriptor;
      Yh.b_2 output = encoder.a(desc);
      boolean encodeDefaults = output.e(desc);
      String type = value.type;
      // Defaults are written only when the format asks for them.
      if (encodeDefaults || !eg.c_2.v(type, ChatEventType.MESSAGE.getType())) {
         output.U(desc, 0, type);
      }

      encodeDefaults = output.e(desc);
      String id = value.id;
      // Example: a response with id "" and output.e false writes nothing for index 1; on decode
      // bit 2 stays clear and id comes back as "".
      if (encodeDefaults || !eg.c_2.v(id, "")) {
         output.U(desc, 1, id);
      }

      encodeDefaults = output.e(desc);
      String requestId = value.requestId;
      if (encodeDefaults || !eg.c_2.v(requestId, "")) {
         output.U(desc, 2, requestId);
      }

      encodeDefaults = output.e(desc);
      MessageAttributes attributes = value.attributes;
      // Attributes and sender default to null, so they are written through j only when present or
      // when the flag is set.
      if (encodeDefaults || attributes != null) {
         output.j(desc, 3, MessageAttributesSerializer.INSTANCE, attributes);
      }

      encodeDefaults = output.e(desc);
      String content = value.content;
      if (encodeDefaults || !eg.c_2.v(content, "")) {
         output.U(desc, 4, content);
      }

      encodeDefaults = output.e(desc);
      Sender sender = value.sender;
      if (encodeDefaults || sender != null) {
         output.j(desc, 5, SenderSerializer.INSTANCE, sender);
      }

      output.b(desc);
   }

   @Override
   public Wh.b_2[] c() {
      // The attributes and sender serializers pass through te.e_2.e0. The same serializer object
      // fills the four string positions 0, 1, 2 and 4, and array positions must match element
      // indexes.
      Wh.b_2 attributesSerializer = te.e_2.e0(MessageAttributesSerializer.INSTANCE);
      Wh.b_2 senderSerializer = te.e_2.e0(SenderSerializer.INSTANCE);
      Wh.b_2[] serializers = new Wh.b_2[6];
      Zh.s_2 stringSerializer = Zh.s_2.a;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = attributesSerializer;
      serializers[4] = stringSerializer;
      serializers[5] = senderSerializer;
      return serializers;
   }

   @Override
   public Object d(Yh.c_2 decoder) {
      eg.c_2.E(decoder, "decoder");
      Zh.p_2 desc = descriptor;
      Yh.a_2 input = decoder.a(desc);
      int mask = 0;
      boolean reading = true;
      String type = null;
      String id = null;
      String requestId = null;
      MessageAttributes attributes = null;
      String content = null;
      Sender sender = null;

      while(reading) {
         // Each index read selects one field and sets its bit. -1 ends the loop, and any other
         // unlisted index throws UnknownFieldException.
         int index = input.h(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               type = input.f(desc, 0);
               mask |= 1;
               break;
            case 1:
               id = input.f(desc, 1);
               mask |= 2;
               break;
            case 2:
               requestId = input.f(desc, 2);
               mask |= 4;
               break;
            case 3:
               attributes = (MessageAttributes)input.j(desc, 3, MessageAttributesSerializer.INSTANCE, attributes);
               mask |= 8;
               break;
            case 4:
               content = input.f(desc, 4);
               mask |= 16;
               break;
            case 5:
               sender = (Sender)input.j(desc, 5, SenderSerializer.INSTANCE, sender);
               mask |= 32;
               break;
            default:
               throw new kotlinx.serialization.UnknownFieldException(index);
         }
      }

      input.b(desc);
      // Example: input with only content and sender yields mask 16|32 = 48, so type becomes
      // MESSAGE's type and both id and requestId become "".
      return new ChatMessageResponse(mask, type, id, requestId, attributes, content, sender);
   }

   static {
      ChatMessageResponseSerializer serializer = new ChatMessageResponseSerializer();
      INSTANCE = serializer;
      // All six names are registered with true, matching the constructor's default for every
      // element; the registration order fixes the indexes used above.
      Zh.p_2 desc = new Zh.p_2("com.ellatro.broadcast.ivs.chat.models.ChatMessageResponse", serializer, 6);
      desc.l("type", true);
      desc.l("id", true);
      desc.l("requestId", true);
      desc.l("attributes", true);
      desc.l("content", true);
      desc.l("sender", true);
      descriptor = desc;
   }
}
