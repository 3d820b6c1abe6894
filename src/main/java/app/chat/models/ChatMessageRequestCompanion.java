/*
 * Hands out the single ChatMessageRequestSerializer instance to callers that go through
 * ChatMessageRequest.Companion.
 */
package app.chat.models;

public final class ChatMessageRequestCompanion {

   public final Wh.b_2 serializer() {
      return ChatMessageRequestSerializer.INSTANCE;
   }
}
