package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import ye.JsonField

import java.io.Serializable

@Keep
data class SocketSentMessage(
    @JsonField("event")
    val event: String,
    @JsonField("data")
    val data: String
) : Serializable
