package com.amazonaws.ivs.chat.messaging.entities

/**
 *  Holds the service provided error details.
 */
data class ChatError(
    /**
     *  Identifier of the error.
     */
    val id: String,

    /**
     *  A service provided integer error code.
     */
    val errorCode: Int,

    /**
     *  A service provided error message.
     */
    val errorMessage: String,

    /**
     *  An optional [String] instance which was previously associated with an
     *  outgoing request resulting in the [ChatError].
     */
    val requestId: String?
)
