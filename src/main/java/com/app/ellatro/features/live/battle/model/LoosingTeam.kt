/*
 * Holds a losing team's members and points; its key is lowercase teampoints, unlike BattleScore's
 * teamPoints.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FloatEncodingPredicate

@Keep
data class LoosingTeam(
    @field:FloatEncodingPredicate("team") 
    val team: List<String>? = null,
    @field:FloatEncodingPredicate("teampoints") 
    val teampoints: Int? = null
)
