/*
 * Hands out the single ChatMessageResponseSerializer instance to callers that go through
 * ChatMessageResponse.Companion.
 */
package app.chat.models;

public final class ChatMessageResponseCompanion {

   public final Wh.b_2 serializer() {
      return ChatMessageResponseSerializer.INSTANCE;
   }
}
