/*
 * Matches LoosingTeam field for field, so the same team and teampoints JSON parses into either
 * class.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FloatEncodingPredicate

@Keep
data class WinningTeam(
    @field:FloatEncodingPredicate("team") 
    val team: List<String>? = null,
    @field:FloatEncodingPredicate("teampoints") 
    val teampoints: Int? = null
)
