/*
 * Encodes and decodes GiftEvent as five indexed elements: giftId 0, giftType 1, count 2,
 * giftEventDuration 3 and giftPriority 4. giftId is always written and is required on input. The
 * other four are left out when they equal their defaults (0, 1, 1000 and 0) unless output.e
 * returns true, and decoding restores those same defaults from a bit mask. Unlike its sibling
 * serializers, this one builds the object itself and applies the defaults directly.
 */
package app.chat.models;

public final class GiftEventSerializer implements Zh.g_2 {
   public static final GiftEventSerializer INSTANCE;
   public static final Zh.p_2 descriptor;

   @Override
   public Xh.e_2 a() {
      return descriptor;
   }

   @Override
   public void b(Yh.d_2 encoder, Object o) {
      GiftEvent value = (GiftEvent)o;
      eg.c_2.E(encoder, "encoder");
      eg.c_2.E(value, "value");
      Zh.p_2 desc = descriptor;
      Yh.b_2 output = encoder.a(desc);
      // composite is the same object as output: fields are written through it, and the structure
      // is closed through output.
      Yh.b_2 composite = output;
      composite.U(desc, 0, value.giftId);
      boolean encodeDefaults = composite.e(desc);
      int intValue = value.giftType;
      // Defaults are written only when the format asks for them.
      if (encodeDefaults || intValue != 0) {
         composite.S(1, intValue, desc);
      }

      encodeDefaults = composite.e(desc);
      intValue = value.count;
      // The count default is 1, not 0, matching what the decoder fills in.
      if (encodeDefaults || intValue != 1) {
         composite.S(2, intValue, desc);
      }

      encodeDefaults = composite.e(desc);
      long duration = value.giftEventDuration;
      if (encodeDefaults || duration != 1000L) {
         // The duration goes out in two calls, R with the index and then k with the value, while
         // the int fields pass their index inside a single S call.
         composite.R(desc, 3);
         composite.k(duration);
      }

      encodeDefaults = composite.e(desc);
      intValue = value.giftPriority;
      if (encodeDefaults || intValue != 0) {
         composite.S(4, intValue, desc);
      }

      output.b(desc);
   }

   @Override
   public Wh.b_2[] c() {
      Wh.b_2 stringSerializer = Zh.s_2.a;
      Wh.b_2 intSerializer = Zh.h_2.a;
      // Serializer order matches element indexes: Zh.s_2.a for giftId, Zh.h_2.a for the three int
      // fields and Zh.l_2.a for the duration.
      return new Wh.b_2[]{stringSerializer, intSerializer, intSerializer, Zh.l_2.a, intSerializer};
   }

   @Override
   public Object d(Yh.c_2 decoder) {
      eg.c_2.E(decoder, "decoder");
      Zh.p_2 desc = descriptor;
      Yh.a_2 input = decoder.a(desc);
      boolean reading = true;
      String giftId = null;
      int giftType = 0;
      int count = 0;
      int mask = 0;
      int giftPriority = 0;
      long duration = 0L;

      while(reading) {
         int index = input.h(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new kotlinx.serialization.UnknownFieldException(index);
                        }

                        giftPriority = input.d(desc, 4);
                        mask |= 16;
                     } else {
                        duration = input.m(desc, 3);
                        mask |= 8;
                     }
                  } else {
                     count = input.d(desc, 2);
                     mask |= 4;
                  }
               } else {
                  giftType = input.d(desc, 1);
                  mask |= 2;
               }
            } else {
               giftId = input.f(desc, 0);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.b(desc);
      // The giftId check runs after input.b, so the whole element list is consumed before a
      // missing giftId aborts decoding.
      if (1 != (mask & 1)) {
         te.e_2.Z0(mask, 1, desc);
         throw null;
      } else {
         GiftEvent event = new GiftEvent();
         event.giftId = giftId;
         if ((mask & 2) == 0) {
            event.giftType = 0;
         } else {
            event.giftType = giftType;
         }

         if ((mask & 4) == 0) {
            // Example: input with giftId and count 3 gives mask 1|4 = 5, so the event gets
            // giftType 0, count 3, duration 1000 and priority 0.
            event.count = 1;
         } else {
            event.count = count;
         }

         if ((mask & 8) == 0) {
            event.giftEventDuration = 1000L;
         } else {
            event.giftEventDuration = duration;
         }

         if ((mask & 16) == 0) {
            event.giftPriority = 0;
         } else {
            event.giftPriority = giftPriority;
         }

         return event;
      }
   }

   static {
      GiftEventSerializer serializer = new GiftEventSerializer();
      INSTANCE = serializer;
      Zh.p_2 desc = new Zh.p_2("com.ellatro.broadcast.ivs.chat.models.GiftEvent", serializer, 5);
      // Only giftId is registered with false, matching the one element checked as required.
      desc.l("giftId", false);
      desc.l("giftType", true);
      desc.l("count", true);
      desc.l("giftEventDuration", true);
      desc.l("giftPriority", true);
      descriptor = desc;
   }
}
