/*
 * Gson-mapped battle snapshot read from the JSON keys battleId, score and the optional
 * timeRemaining.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BattleData(
    @SerializedName("battleId") val battleId: String,
    @SerializedName("score") val score: BattleScore,
    @SerializedName("timeRemaining") val timeRemaining: Int? = null
)
