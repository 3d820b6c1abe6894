/*
 * Holds what comes back when a broadcast is created: its id, room and participant tokens, channel,
 * chat room, user id and an optional stream key.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.ellatro.data.local.live.ChatRoom
import com.ellatro.data.local.live.ParticipationToken
import com.ellatro.data.local.live.RoomToken
import com.ellatro.data.local.live.Channel
import com.ellatro.core.data.live.model.StreamKey
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Only streamKey is declared nullable, but Gson sets fields by reflection, so absent keys can
 * still leave the others null.
 */
@Keep
data class CreateBroadcastResult(
    @field:b_2("liveBroadcastId")
    val liveBroadcastId: String,
    @field:b_2("roomToken")
    val roomToken: RoomToken,
    @field:b_2("channel")
    val channel: Channel,
    @field:b_2("room")
    val room: ChatRoom,
    @field:b_2("participantTokens")
    val participantTokens: ParticipationToken,
    @field:b_2("userId")
    val userId: String,
    @field:b_2("streamKey")
    val streamKey: StreamKey?
) : Serializable
