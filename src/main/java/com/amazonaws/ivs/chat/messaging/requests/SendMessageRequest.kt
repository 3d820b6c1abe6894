/*
 * Send-message request with optional string attributes, a SEND_MESSAGE action and a random UUID
 * request id.
 */
package com.amazonaws.ivs.chat.messaging.requests

import java.util.UUID

data class SendMessageRequest(
    val content: String,
    val attributes: Map<String, String>? = null
) {
    internal val action = RequestAction.SEND_MESSAGE
    val requestId = UUID.randomUUID().toString()
}
