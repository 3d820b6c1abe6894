/*
 * Gson envelope that pairs an event name with an EventData body naming host, participants and
 * broadcast.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

@Keep
data class LiveJoinedEventData(
    @JsonField("event") val event: String,
    @JsonField("data") val data: EventData
) : Serializable
