/*
 * Groups both sides' profiles, scores and an optional remaining time, defaulting to empty lists
 * and zeros.
 */
package com.app.ellatro.features.live.battle.model

import androidx.annotation.Keep

@Keep
data class BattleScreenInfo(
    val teamProfile: List<String> = emptyList(),
    val opponentProfile: List<String> = emptyList(),
    val teamScore: Int = 0,
    val opponentScore: Int = 0,
    val timeRemaining: Int? = null
)
