/*
 * Pairs the team and opponent point totals, read through Gson from the camel-case teamPoints and
 * opponentPoints keys.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FloatEncodingPredicate

@Keep
data class BattleScore(
    @field:FloatEncodingPredicate("teamPoints")
    val teamPoints: Int,

    @field:FloatEncodingPredicate("opponentPoints") 
    val opponentPoints: Int
)
