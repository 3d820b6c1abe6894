/*
 * Gson payload for a live invite where sender, host and host broadcast are required, while
 * eventId, roomIds and receiverId default to null and need null checks before use.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable

@Keep
data class LiveInviteData(
    @JsonField("eventId") val eventId: String? = null,
    @JsonField("roomIds") val roomIds: List<String>? = null,
    @JsonField("senderId") val senderId: String,
    @JsonField("receiverId") val receiverId: String? = null,
    @JsonField("hostLiveBroadcastId") val hostLiveBroadcastId: String,
    @JsonField("hostId") val hostId: String
) : Serializable
