/*
 * Gson-mapped battle-end payload in which both the result and the battleId may be null.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BattleEndData(
    @SerializedName("result") val result: BattleEndResult? = null,
    @SerializedName("battleId") val battleId: String? = null
)
