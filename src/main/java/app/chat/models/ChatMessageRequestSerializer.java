/*
 * Encodes and decodes ChatMessageRequest as three indexed elements: action 0, content 1 and
 * attributes 2. Encoding leaves out action and content when they equal their defaults, unless
 * output.e returns true. Decoding collects the elements in whatever order they arrive and records
 * each one in a bit mask. It then hands that mask to the request's mask constructor, which applies
 * the defaults and requires attributes.
 */
package app.chat.models;

public final class ChatMessageRequestSerializer implements Zh.g_2 {
   public static final ChatMessageRequestSerializer INSTANCE;
   public static final Zh.p_2 descriptor;

   @Override
   public Xh.e_2 a() {
      return descriptor;
   }

   @Override
   public void b(Yh.d_2 encoder, Object o) {
      ChatMessageRequest value = (ChatMessageRequest)o;
      eg.c_2.E(encoder, "encoder");
      eg.c_2.E(value, "value");
      Zh.p_2 desc = descriptor;
      Yh.b_2 output = encoder.a(desc);
      boolean encodeDefaults = output.e(desc);
      String action = value.action;
      // Defaults are written only when the format asks for them.
      if (encodeDefaults || !eg.c_2.v(action, ChatAction.SEND_MESSAGE.getValue())) {
         output.U(desc, 0, action);
      }

      encodeDefaults = output.e(desc);
      String content = value.content;
      // Example: with output.e false and content "", nothing is written for index 1, and the
      // decoder later restores "" because bit 2 stays clear.
      if (encodeDefaults || !eg.c_2.v(content, "")) {
         output.U(desc, 1, content);
      }

      MessageAttributesSerializer attributesSerializer = MessageAttributesSerializer.INSTANCE;
      // Attributes have no default, so they are written every time.
      output.T(desc, 2, attributesSerializer, value.attributes);
      output.b(desc);
   }

   @Override
   public Wh.b_2[] c() {
      // One serializer per element, in index order; the same object serves both action and
      // content.
      Wh.b_2 stringSerializer = Zh.s_2.a;
      return new Wh.b_2[]{stringSerializer, stringSerializer, MessageAttributesSerializer.INSTANCE};
   }

   @Override
   public Object d(Yh.c_2 decoder) {
      eg.c_2.E(decoder, "decoder");
      Zh.p_2 desc = descriptor;
      Yh.a_2 input = decoder.a(desc);
      boolean reading = true;
      String action = null;
      String content = null;
      int mask = 0;
      MessageAttributes attributes = null;

      while(reading) {
         // Element indexes are read until -1 comes back. An index outside 0 to 2 aborts with
         // UnknownFieldException, and a repeated action or content index overwrites the earlier
         // string.
         int index = input.h(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     throw new kotlinx.serialization.UnknownFieldException(index);
                  }

                  attributes = (MessageAttributes)input.c(desc, 2, MessageAttributesSerializer.INSTANCE, attributes);
                  mask |= 4;
               } else {
                  content = input.f(desc, 1);
                  mask |= 2;
               }
            } else {
               action = input.f(desc, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.b(desc);
      // Example: input holding only attributes leaves mask 4, which gives action SEND_MESSAGE's
      // value and content "".
      return new ChatMessageRequest(mask, action, content, attributes);
   }

   static {
      ChatMessageRequestSerializer serializer = new ChatMessageRequestSerializer();
      INSTANCE = serializer;
      // The boolean passed with each name is true exactly for the elements the mask constructor
      // can default. Names are registered in the same order as the indexes b and d use.
      Zh.p_2 desc = new Zh.p_2("com.ellatro.broadcast.ivs.chat.models.ChatMessageRequest", serializer, 3);
      desc.l("action", true);
      desc.l("content", true);
      desc.l("attributes", false);
      descriptor = desc;
   }
}
