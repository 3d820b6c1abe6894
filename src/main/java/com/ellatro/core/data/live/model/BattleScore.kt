/*
 * Pairs two integer point totals for a battle: the team's and the opponent's.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BattleScore(
    @SerializedName("teamPoints") val teamPoints: Int,
    @SerializedName("opponentPoints") val opponentPoints: Int
)
