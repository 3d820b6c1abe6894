/*
 * Serializable battle timer event tying a battle to its broadcast, room ids and participants.
 * timeRemaining may be null, and teamArrangement holds a list of string lists.
 */
package com.ellatro.core.data.livegifts.model

import androidx.annotation.Keep
import java.io.Serializable
import json.JsonName

@Keep
data class BattleTimerEventData(
    @JsonName("eventId") val eventId: String,
    @JsonName("roomIds") val roomIds: List<String>,
    @JsonName("liveBroadcastId") val liveBroadcastId: String,
    @JsonName("battleParticipants") val battleParticipants: List<String>,
    @JsonName("battleId") val battleId: String,
    @JsonName("timeRemaining") val timeRemaining: Long?,
    @JsonName("teamArrangement") val teamArrangement: List<List<String>>
):Serializable
