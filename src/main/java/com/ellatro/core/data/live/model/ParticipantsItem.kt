/*
 * Gson model for one participant entry, tying its stream key and channel to user and room
 * identifiers.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so keys absent from the JSON stay null.
 */
@Keep
data class ParticipantsItem(
    @b_2("streamKey") val streamKey: StreamKey? = null,
    @b_2("otherParticipantsPosition") val otherParticipantsPosition: List<String>? = null,
    @b_2("participantBroadcastId") val participantBroadcastId: String? = null,
    @b_2("channel") val channel: Channel? = null,
    @b_2("userId") val userId: String? = null,
    @b_2("roomArn") val roomArn: String? = null,
    @b_2("roomId") val roomId: String? = null
)
