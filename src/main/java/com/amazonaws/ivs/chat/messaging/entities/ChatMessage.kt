package com.amazonaws.ivs.chat.messaging.entities

import java.util.Date

/**
 *  Holds a chat message payload.
 */
data class ChatMessage(
    /**
     *  Identifier of the message.
     */
    val id: String,

    /**
     *  [ChatUser] associated with the message.
     */
    val sender: ChatUser,

    /**
     *  Content of the message.
     */
    val content: String,

    /**
     *  [Date] the message was sent, as received from the Chat Service.
     */
    val sendTime: Date,

    /**
     *  An optional [String] instance which was previously associated with an
     *  outgoing send message request resulting in the [ChatMessage].
     */
    val requestId: String? = null,

    /**
     * Optional map of custom message attributes.
     */
    val attributes: Map<String, String>? = null
)
