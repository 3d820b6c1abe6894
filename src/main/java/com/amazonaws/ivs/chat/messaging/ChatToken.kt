/*
 * Pairs a token string with optional session and token expiration dates.
 */
package com.amazonaws.ivs.chat.messaging

import java.util.Date

data class ChatToken(
    val token: String,
    val sessionExpirationTime: Date?,
    val tokenExpirationTime: Date?
)
