/*
 * Immutable pair of a gift event and an optional sender. It is built directly or by
 * GiftMessageResponseSerializer through the mask constructor, which requires the event and
 * defaults the sender to null.
 */
package app.chat.models;

public final class GiftMessageResponse {
   public static final GiftMessageResponseCompanion Companion = new GiftMessageResponseCompanion();
   public final GiftEvent event;
   public final Sender sender;

   // Used by the generated serializer; each set bit of mask marks a field read from input.
   public GiftMessageResponse(int mask, GiftEvent event, Sender sender) {
      // Bit 1 marks the event; when it is clear the constructor ends by throwing, so decoded input
      // must include an event.
      if (1 != (mask & 1)) {
         te.e_2.Z0(mask, 1, GiftMessageResponseSerializer.descriptor);
         throw null;
      }
      this.event = event;
      if ((mask & 2) == 0) {
         this.sender = null;
      } else {
         this.sender = sender;
      }
   }

   /**
    * The direct constructor stores both arguments as given, without applying the mask rules.
    */
   public GiftMessageResponse(GiftEvent event, Sender sender) {
      this.event = event;
      this.sender = sender;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GiftMessageResponse)) {
         return false;
      } else {
         GiftMessageResponse response = (GiftMessageResponse)other;
         if (!eg.c_2.v(this.event, response.event)) {
            return false;
         } else if (!eg.c_2.v(this.sender, response.sender)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      int eventHash = this.event.hashCode();
      int senderHash = 0;
      Sender sender = this.sender;
      if (sender != null) {
         senderHash = sender.hashCode();
      }

      // Example: with no sender the hash is the event hash times 31; a sender adds its own hash on
      // top.
      return eventHash * 31 + senderHash;
   }

   @Override
   public String toString() {
      GiftEvent event = this.event;
      Sender sender = this.sender;
      return "GiftMessageResponse(event=" + event + ", sender=" + sender + ")";
   }
}
