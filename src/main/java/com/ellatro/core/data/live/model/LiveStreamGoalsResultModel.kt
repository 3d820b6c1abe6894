/*
 * Holds a live stream's goal summary: description, set time, progress against a total, and
 * per-user goals and contributions.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

/**
 * Only photo and userName may be left out when constructing it.
 */
@Keep
data class LiveStreamGoalsResultModel(
    val photo: String = "",
    val userName: String = "",
    val goalsSetTime: String,
    val goalsDescription: String,
    val goalsProgress: Int,
    val totalGoalsValue: Int,
    val userGoals: List<UserGoalsModel>,
    val contributions: List<ContributionModel>
)
