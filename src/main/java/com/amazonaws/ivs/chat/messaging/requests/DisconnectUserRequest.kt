/*
 * Disconnect-user request with optional reason, a DISCONNECT_USER action and a random UUID request
 * id.
 */
package com.amazonaws.ivs.chat.messaging.requests

import java.util.UUID

data class DisconnectUserRequest(val userId: String, val reason: String? = null) {
    internal val action = RequestAction.DISCONNECT_USER
    val requestId = UUID.randomUUID().toString()
}
