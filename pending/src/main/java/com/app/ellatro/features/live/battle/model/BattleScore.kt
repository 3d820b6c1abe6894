package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import json.FloatEncodingPredicate

/**
 * Neither count has a default, so both must always be supplied.
 */
@Keep
data class BattleScore(
    @field:FloatEncodingPredicate("teamPoints")
    val teamPoints: Int,

    @field:FloatEncodingPredicate("opponentPoints") 
    val opponentPoints: Int
)
