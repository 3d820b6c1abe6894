/*
 * Hands out the single GiftMessageResponseSerializer instance to callers that go through
 * GiftMessageResponse.Companion.
 */
package app.chat.models;

public final class GiftMessageResponseCompanion {

   public final Wh.b_2 serializer() {
      return GiftMessageResponseSerializer.INSTANCE;
   }
}
