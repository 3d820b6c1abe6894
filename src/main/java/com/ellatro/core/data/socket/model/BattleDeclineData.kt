/*
 * Payload of a declined-battle socket message: battle, decliner, broadcast and host identifiers as
 * non-null strings bound through Gson SerializedName.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BattleDeclineData(
    @b_2("battleId")
    val battleId: String,
    @b_2("declinedBy")
    val declinedBy: String,
    @b_2("liveBroadcastId")
    val liveBroadcastId: String,
    @b_2("hostId")
    val hostId: String
) : Serializable
