/*
 * Gson-mapped battle outcome holding a draw flag and draw score, the winningTeam and loosingTeam
 * entries, and a broadcast id, each field with a default.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BattleEndResult(
    @SerializedName("isDraw") val isDraw: Boolean = false,
    @SerializedName("drawScore") val drawScore: Int = 0,
    @SerializedName("winningTeam") val winningTeam: WinningTeam? = null,
    @SerializedName("loosingTeam") val loosingTeam: LoosingTeam? = null,
    @SerializedName("liveBroadcastId") val liveBroadcastId: String? = null
)
