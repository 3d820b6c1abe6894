/*
 * Socket message whose data is kept as a plain String, so any nested JSON inside must be parsed
 * separately.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

@Keep
data class SocketParsedMessage(
    @JsonField("event")
    val event: String,
    @JsonField("data")
    val data: String
) : Serializable
