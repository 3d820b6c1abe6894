/*
 * Delete-message request: the message id serializes under key Id, with a DELETE_MESSAGE action and
 * a random UUID request id.
 */
package com.amazonaws.ivs.chat.messaging.requests

import java.util.UUID
import com.google.gson.annotations.SerializedName as FloatEncodingPredicate

data class DeleteMessageRequest(
    @FloatEncodingPredicate("Id") val messageId: String,
    val reason: String? = null
) {
    internal val action = RequestAction.DELETE_MESSAGE
    val requestId = UUID.randomUUID().toString()
}
