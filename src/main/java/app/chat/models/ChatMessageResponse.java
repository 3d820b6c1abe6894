/*
 * Immutable incoming chat message with a type, id, request id, attributes, text and sender, plus a
 * creation-time timestamp and a view type derived from the attributes' messageType.
 * ChatMessageResponseSerializer uses the constructor that takes decoded values. The other
 * constructor serves local creation and has its own bit layout, in which a set bit means "use the
 * default". Neither the timestamp nor the view type is serialized, so both are set anew whenever
 * an object is built.
 */
package app.chat.models;

import A.V_2;

import java.util.Date;

public final class ChatMessageResponse {
   public static final ChatMessageResponseCompanion Companion = new ChatMessageResponseCompanion();
   public final String type;
   public final String id;
   public final String requestId;
   public final MessageAttributes attributes;
   public final String content;
   public final Sender sender;
   /**
    * Epoch milliseconds read from the clock when the object is constructed, never from message
    * data.
    */
   public final long timeStamp;
   public final MessageTone viewType;

   // Each set bit of mask replaces the matching argument with its default.
   public ChatMessageResponse(String type, String id, MessageAttributes attributes, String content, Sender sender, MessageTone viewType, int mask) {
      if ((mask & 1) != 0) {
         type = ChatEventType.MESSAGE.getType();
      }

      if ((mask & 2) != 0) {
         id = "";
      }
      if ((mask & 8) != 0) {
         attributes = null;
      }
      if ((mask & 16) != 0) {
         content = "";
      }
      if ((mask & 32) != 0) {
         sender = null;
      }
      // The clock is read before the view type is chosen. Because equals compares this value, two
      // otherwise identical messages built in different milliseconds are unequal.
      long timeStamp = (new Date()).getTime();
      if ((mask & 128) != 0) {
         // The view type follows the message type carried in the attributes.
         if (eg.c_2.v(attributes != null ? attributes.messageType : null, ChatEventType.STICKER.getType())) {
            viewType = MessageTone.STICKER;
         } else if (eg.c_2.v(attributes != null ? attributes.messageType : null, ChatEventType.CHAT_JOINED.getType())) {
            viewType = MessageTone.USER_JOINED;
         } else {
            viewType = MessageTone.MESSAGE;
         }
      }
      eg.c_2.E(type, "type");
      eg.c_2.E(id, "id");
      eg.c_2.E(content, "content");
      eg.c_2.E(viewType, "viewType");
      this.type = type;
      this.id = id;
      // There is no requestId parameter, so a locally built response always carries an empty
      // request id.
      this.requestId = "";
      this.attributes = attributes;
      this.content = content;
      this.sender = sender;
      this.timeStamp = timeStamp;
      this.viewType = viewType;
   }

   // Used by the generated serializer; each set bit of mask marks a field read from input.
   public ChatMessageResponse(int mask, String type, String id, String requestId, MessageAttributes attributes, String content, Sender sender) {
      this.type = (mask & 1) == 0 ? ChatEventType.MESSAGE.getType() : type;
      if ((mask & 2) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }
      if ((mask & 4) == 0) {
         this.requestId = "";
      } else {
         this.requestId = requestId;
      }
      if ((mask & 8) == 0) {
         this.attributes = null;
      } else {
         this.attributes = attributes;
      }
      if ((mask & 16) == 0) {
         this.content = "";
      } else {
         this.content = content;
      }
      if ((mask & 32) == 0) {
         this.sender = null;
      } else {
         this.sender = sender;
      }
      // Decoding stamps the decode time, since the timestamp is never read from input.
      this.timeStamp = new Date().getTime();
      MessageAttributes currentAttributes = this.attributes;
      MessageTone tone;
      // The view type is always derived here, in the same order as the local constructor: sticker
      // before chat-joined.
      if (eg.c_2.v(currentAttributes != null ? currentAttributes.messageType : null, ChatEventType.STICKER.getType())) {
         tone = MessageTone.STICKER;
      } else {
         MessageAttributes joinedAttributes = this.attributes;
         tone = eg.c_2.v(joinedAttributes != null ? joinedAttributes.messageType : null, ChatEventType.CHAT_JOINED.getType()) ? MessageTone.USER_JOINED : MessageTone.MESSAGE;
      }
      this.viewType = tone;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatMessageResponse)) {
         return false;
      } else {
         ChatMessageResponse response = (ChatMessageResponse)other;
         if (!eg.c_2.v(this.type, response.type)) {
            return false;
         } else if (!eg.c_2.v(this.id, response.id)) {
            return false;
         } else if (!eg.c_2.v(this.requestId, response.requestId)) {
            return false;
         } else if (!eg.c_2.v(this.attributes, response.attributes)) {
            return false;
         } else if (!eg.c_2.v(this.content, response.content)) {
            return false;
         } else if (!eg.c_2.v(this.sender, response.sender)) {
            return false;
         } else if (this.timeStamp != response.timeStamp) {
            return false;
         } else {
            return this.viewType == response.viewType;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.type.hashCode() * 31;
      result = V_2.b(this.id, result, 31);
      result = V_2.b(this.requestId, result, 31);
      MessageAttributes attributes = this.attributes;
      // A null attributes or sender contributes 0 before the next multiplication by 31.
      result = (result + (attributes == null ? 0 : attributes.hashCode())) * 31;
      result = V_2.b(this.content, result, 31);
      Sender sender = this.sender;
      result = (result + (sender != null ? sender.hashCode() : 0)) * 31;
      result = s2.b_2.c(this.timeStamp, result, 31);
      return this.viewType.hashCode() + result;
   }

   @Override
   public String toString() {
      String type = this.type;
      String id = this.id;
      String requestId = this.requestId;
      MessageAttributes attributes = this.attributes;
      String content = this.content;
      Sender sender = this.sender;
      long timeStamp = this.timeStamp;
      MessageTone viewType = this.viewType;
      return "ChatMessageResponse(type=" + type + ", id=" + id + ", requestId=" + requestId + ", attributes=" + attributes + ", content=" + content + ", sender=" + sender + ", timeStamp=" + timeStamp + ", viewType=" + viewType + ")";
   }
}
