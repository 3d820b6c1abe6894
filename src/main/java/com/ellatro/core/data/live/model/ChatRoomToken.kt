/*
 * Carries a chat room token plus its session and token expiry times, all kept as raw strings.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

@Keep
data class ChatRoomToken(
    @field:b_2("token")
    val token: String,
    @field:b_2("sessionExpirationTime")
    val sessionExpirationTime: String,
    @field:b_2("tokenExpirationTime")
    val tokenExpirationTime: String
) : Serializable
