/*
 * Hands out the single GiftEventSerializer instance to callers that go through
 * GiftEvent.Companion.
 */
package app.chat.models;

public final class GiftEventCompanion {

   public final Wh.b_2 serializer() {
      return GiftEventSerializer.INSTANCE;
   }
}
