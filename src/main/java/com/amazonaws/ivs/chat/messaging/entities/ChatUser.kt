package com.amazonaws.ivs.chat.messaging.entities

/**
 *  Represents a user who sends messages via a connected chat room
 *  provided by IVS Chat Service.
 */
data class ChatUser(
    /**
     *  Identifier of the user.
     */
    val userId: String,

    /**
     *  Additional user attributes associated with sent messages.
     */
    val attributes: Map<String, String>? = null
)
