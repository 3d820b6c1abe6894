/*
 * Serializable end-of-battle event naming the battle, the host broadcast read from key
 * liveBroadcastId, and an optional participant list.
 */
package com.ellatro.core.data.livegifts.model

import androidx.annotation.Keep
import java.io.Serializable
import json.JsonName

@Keep
data class BattleEndEventData(
    @JsonName("battleId") val battleId: String,
    @JsonName("liveBroadcastId") val hostLiveBroadcastId: String,
    @JsonName("participants") val participants: List<String>? = emptyList()
):Serializable
