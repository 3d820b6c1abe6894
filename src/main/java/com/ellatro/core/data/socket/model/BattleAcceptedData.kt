/*
 * Payload of an accepted-battle socket message, where b_2 is the Gson SerializedName alias binding
 * each property to its key.
 */
package com.ellatro.core.data.socket.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BattleAcceptedData(
    @b_2("battleId")
    val battleId: String,
    @b_2("teamArrangement")
    val teamArrangement: String,
    @b_2("liveBroadcastId")
    val liveBroadcastId: String,
    @b_2("acceptedParticipants")
    val acceptedParticipants: String,
    @b_2("currentAcceptedParticipant")
    val currentAcceptedParticipant: String,
    @b_2("hostId")
    val hostId: String,

    ) : Serializable
