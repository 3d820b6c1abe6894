/*
 * Ties a battle id to its BattleScore; timeRemaining stays null when the JSON leaves it out.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BattleData(
    @SerializedName("battleId") val battleId: String,
    @SerializedName("score") val score: BattleScore,
    @SerializedName("timeRemaining") val timeRemaining: Int? = null
)
