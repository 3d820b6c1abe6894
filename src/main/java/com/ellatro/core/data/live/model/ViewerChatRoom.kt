/*
 * Holds a viewer chat session as Gson maps it: a token plus token and session expiry times, all
 * kept as raw strings.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class ViewerChatRoom(
    @JsonName("sessionExpirationTime")
    val sessionExpirationTime:String,
    @JsonName("token")
    val token: String,
    @JsonName("tokenExpirationTime")
    val tokenExpirationTime:String
)
