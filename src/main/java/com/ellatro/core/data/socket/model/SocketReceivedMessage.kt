/*
 * Incoming socket message whose data stays an unparsed Gson tree (m_2), so any JSON shape is
 * accepted and left for later conversion.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import com.google.gson.JsonElement as m_2

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

@Keep
data class SocketReceivedMessage(
    @JsonField("event")
    val event: String,
    @JsonField("data")
    val data: m_2
) : Serializable
