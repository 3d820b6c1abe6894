/*
 * Encodes and decodes GiftMessageResponse as two elements. The event sits at index 0 and is
 * written every time through GiftEventSerializer. The sender sits at index 1 and is written
 * through SenderSerializer only when present or when output.e returns true. Decoding sets bit 1
 * for the event and bit 2 for the sender, then leaves defaults and the required-event check to the
 * mask constructor.
 */
package app.chat.models;

public final class GiftMessageResponseSerializer implements Zh.g_2 {
   public static final GiftMessageResponseSerializer INSTANCE;
   public static final Zh.p_2 descriptor;

   @Override
   public Xh.e_2 a() {
      return descriptor;
   }

   @Override
   public void b(Yh.d_2 encoder, Object o) {
      GiftMessageResponse value = (GiftMessageResponse)o;
      eg.c_2.E(encoder, "encoder");
      eg.c_2.E(value, "value");
      Zh.p_2 desc = descriptor;
      Yh.b_2 output = encoder.a(desc);
      GiftEventSerializer eventSerializer = GiftEventSerializer.INSTANCE;
      Yh.b_2 composite = output;
      composite.T(desc, 0, eventSerializer, value.event);
      boolean encodeDefaults = composite.e(desc);
      Sender sender = value.sender;
      // The sender is written only when present or when defaults are requested.
      if (encodeDefaults || sender != null) {
         composite.j(desc, 1, SenderSerializer.INSTANCE, sender);
      }

      output.b(desc);
   }

   @Override
   public Wh.b_2[] c() {
      // The sender serializer passes through te.e_2.e0 while the event serializer is used as is;
      // positions follow element indexes.
      Wh.b_2 senderSerializer = te.e_2.e0(SenderSerializer.INSTANCE);
      return new Wh.b_2[]{GiftEventSerializer.INSTANCE, senderSerializer};
   }

   @Override
   public Object d(Yh.c_2 decoder) {
      eg.c_2.E(decoder, "decoder");
      Zh.p_2 desc = descriptor;
      Yh.a_2 input = decoder.a(desc);
      boolean reading = true;
      int mask = 0;
      GiftEvent event = null;
      Sender sender = null;

      while(reading) {
         int index = input.h(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new kotlinx.serialization.UnknownFieldException(index);
               }

               sender = (Sender)input.j(desc, 1, SenderSerializer.INSTANCE, sender);
               mask |= 2;
            } else {
               // The event is read with input.c and the sender with input.j, mirroring the T and j
               // pairing that b uses when writing.
               event = (GiftEvent)input.c(desc, 0, GiftEventSerializer.INSTANCE, event);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.b(desc);
      // Example: input holding only the event leaves mask 1 and a null sender.
      return new GiftMessageResponse(mask, event, sender);
   }

   static {
      GiftMessageResponseSerializer serializer = new GiftMessageResponseSerializer();
      INSTANCE = serializer;
      Zh.p_2 desc = new Zh.p_2("com.ellatro.broadcast.ivs.chat.models.GiftMessageResponse", serializer, 2);
      // event is registered with false and sender with true, matching which bit the constructor
      // requires.
      desc.l("event", false);
      desc.l("sender", true);
      descriptor = desc;
   }
}
