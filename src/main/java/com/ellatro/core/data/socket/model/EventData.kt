/*
 * Gson payload naming a host, that host's live broadcast, and a list of participant ids stored
 * under the singular participantId key.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

@Keep
data class EventData(
    @JsonField("hostId") val hostId: String,
    @JsonField("participantId") val participantId: List<String>,
    @JsonField("hostLiveBroadcastId") val hostLiveBroadcastId: String
) : Serializable
