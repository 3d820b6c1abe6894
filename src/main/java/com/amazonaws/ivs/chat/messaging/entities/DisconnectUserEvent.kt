/*
 * Turns a generic ChatEvent named aws:DISCONNECT_USER into a typed record of which user was
 * disconnected. It copies the id, send time, request id and full attributes map unchanged.
 */
package com.amazonaws.ivs.chat.messaging.entities

import java.util.Date

data class DisconnectUserEvent(val id: String,
                               val userId: String,
                               val reason: String?,
                               val sendTime: Date,
                               val requestId: String? = null,
                               val attributes: Map<String, String>? = null
) {
    companion object {
        internal const val NAME = "aws:DISCONNECT_USER"

        fun from(event: ChatEvent): DisconnectUserEvent {
            if (event.eventName != NAME) {
                throw IllegalArgumentException("Event `type` should be $NAME")
            }
            
            // A null attributes map also fails the UserId check, so the Reason lookup runs only
            // when a map is present. Keys match exactly, so "UserID" would not be found here.
            return DisconnectUserEvent(
                id = event.id,
                userId = event.attributes?.get("UserId") ?: throw IllegalArgumentException("Missing 'UserId' attribute"),
                reason = event.attributes["Reason"],
                sendTime = event.sendTime,
                requestId = event.requestId,
                attributes = event.attributes
            )
        }
    }
}
