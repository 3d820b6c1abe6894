/*
 * Turns a generic ChatEvent named aws:DELETE_MESSAGE into a typed record of which message was
 * deleted. It copies the id, send time, request id and full attributes map unchanged.
 */
package com.amazonaws.ivs.chat.messaging.entities

import java.util.Date

data class DeleteMessageEvent(val id: String,
                              val messageId: String,
                              val reason: String?,
                              val sendTime: Date,
                              val requestId: String? = null,
                              val attributes: Map<String, String>? = null
) {
    companion object {
        internal const val NAME = "aws:DELETE_MESSAGE"

        fun from(event: ChatEvent): DeleteMessageEvent {
            if (event.eventName != NAME) {
                throw IllegalArgumentException("Event `type` should be $NAME")
            }
            
            // A null attributes map also fails the MessageID check, so the Reason lookup runs only
            // when a map is present. A missing Reason gives null, and attribute keys match by
            // exact case.
            return DeleteMessageEvent(
                id = event.id,
                messageId = event.attributes?.get("MessageID") ?: throw IllegalArgumentException("Missing 'MessageID' attribute"),
                reason = event.attributes["Reason"],
                sendTime = event.sendTime,
                requestId = event.requestId,
                attributes = event.attributes
            )
        }
    }
}
