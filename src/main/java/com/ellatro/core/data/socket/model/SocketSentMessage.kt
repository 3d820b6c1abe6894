/*
 * Outgoing socket message whose data is already flattened to a String before the envelope is
 * serialized.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

@Keep
data class SocketSentMessage(
    @JsonField("event")
    val event: String,
    @JsonField("data")
    val data: String
) : Serializable
