/*
 * Mutable gift record with an id, type, count, duration and priority. It is created empty and
 * filled field by field by GiftEventSerializer, which also supplies the defaults; equality and
 * hashing cover all five fields.
 */
package app.chat.models;

import A.V_2;

public final class GiftEvent {
   public static final GiftEventCompanion Companion = new GiftEventCompanion();
   /**
    * Left null by the implicit constructor and set by the serializer from the required giftId
    * element; hashCode needs it set.
    */
   public String giftId;
   public int giftType;
   public int count;
   /**
    * Decoding sets it to 1000 when it is absent from input, while a directly created object starts
    * at 0.
    */
   public long giftEventDuration;
   public int giftPriority;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GiftEvent)) {
         return false;
      } else {
         GiftEvent event = (GiftEvent)other;
         if (!eg.c_2.v(this.giftId, event.giftId)) {
            return false;
         } else if (this.giftType != event.giftType) {
            return false;
         } else if (this.count != event.count) {
            return false;
         } else if (this.giftEventDuration != event.giftEventDuration) {
            return false;
         } else {
            return this.giftPriority == event.giftPriority;
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes the fields in declaration order with 31 as the step factor. Because every field is
      // mutable, the hash changes if a field is altered after the object has been put in a
      // hash-based collection.
      int result = this.giftId.hashCode() * 31;
      result = V_2.a(this.giftType, result, 31);
      result = V_2.a(this.count, result, 31);
      result = s2.b_2.c(this.giftEventDuration, result, 31);
      return Integer.hashCode(this.giftPriority) + result;
   }

   @Override
   public String toString() {
      String giftId = this.giftId;
      int giftType = this.giftType;
      int count = this.count;
      long duration = this.giftEventDuration;
      int priority = this.giftPriority;
      return "GiftEvent(giftId=" + giftId + ", giftType=" + giftType + ", count=" + count + ", giftEventDuration=" + duration + ", giftPriority=" + priority + ")";
   }
}
