/*
 * Wraps a host id, a broadcast id and a battle payload; the JSON key battle fills the battleData
 * property.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FloatEncodingPredicate

@Keep
data class LiveUpdates(
    @field:FloatEncodingPredicate("hostId") 
    val hostId: String,
    @field:FloatEncodingPredicate("liveBroadcastId") 
    val liveBroadcastId: String,
    @field:FloatEncodingPredicate("battle") 
    val battleData: BattleData
)
