/*
 * Wraps a service error's details in an Exception so they can be thrown.
 */
package com.amazonaws.ivs.chat.messaging

import com.amazonaws.ivs.chat.messaging.entities.ChatError

class ChatException(
    override val message: String,
    val code: Int,
    val id: String,
    val requestId: String?
) : Exception(message) {

    /**
     * Maps errorMessage to message and errorCode to code.
     */
    constructor(error: ChatError) : this(
        error.errorMessage,
        error.errorCode,
        error.id,
        error.requestId
    )
}
