/*
 * Immutable outgoing chat message holding an action string, the text and attributes. It is built
 * either directly or by ChatMessageRequestSerializer through the mask constructor. The direct
 * constructor always fixes the action to SEND_MESSAGE's value, and decoding falls back to that
 * same action when none is read.
 */
package app.chat.models;

import A.V_2;

public final class ChatMessageRequest {
   public static final ChatMessageRequestCompanion Companion = new ChatMessageRequestCompanion();
   public final String action;
   public final String content;
   public final MessageAttributes attributes;

   // Used by the generated serializer; each set bit of mask marks a field read from input.
   public ChatMessageRequest(int mask, String action, String content, MessageAttributes attributes) {
      // Bit 4 is the attributes element; when it is clear the constructor ends by throwing, so
      // decoded input without attributes never yields a request.
      if (4 != (mask & 4)) {
         te.e_2.Z0(mask, 4, ChatMessageRequestSerializer.descriptor);
         throw null;
      }
      // A missing action or content takes the same defaults the serializer skips when encoding,
      // SEND_MESSAGE's value and "", so an encoded default comes back unchanged after decoding.
      this.action = (mask & 1) == 0 ? ChatAction.SEND_MESSAGE.getValue() : action;
      if ((mask & 2) == 0) {
         this.content = "";
      } else {
         this.content = content;
      }
      this.attributes = attributes;
   }

   /**
    * The action is not a parameter: every request made here carries SEND_MESSAGE's value.
    */
   public ChatMessageRequest(String content, MessageAttributes attributes) {
      String action = ChatAction.SEND_MESSAGE.getValue();
      eg.c_2.E(action, "action");
      eg.c_2.E(content, "content");
      this.action = action;
      this.content = content;
      this.attributes = attributes;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatMessageRequest)) {
         return false;
      } else {
         ChatMessageRequest request = (ChatMessageRequest)other;
         if (!eg.c_2.v(this.action, request.action)) {
            return false;
         } else if (!eg.c_2.v(this.content, request.content)) {
            return false;
         } else if (!eg.c_2.v(this.attributes, request.attributes)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines action, content and attributes in that order, with 31 as the step factor.
      int result = this.action.hashCode() * 31;
      result = V_2.b(this.content, result, 31);
      return this.attributes.hashCode() + result;
   }

   @Override
   public String toString() {
      String action = this.action;
      String content = this.content;
      MessageAttributes attributes = this.attributes;
      return "ChatMessageRequest(action=" + action + ", content=" + content + ", attributes=" + attributes + ")";
   }
}
