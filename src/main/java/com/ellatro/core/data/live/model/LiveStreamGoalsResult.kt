/*
 * Carries a live stream's goal details read from JSON and turns them into
 * LiveStreamGoalsResultModel, converting each nested goal and contribution entry.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * photo and userName default to empty strings; the other properties have no defaults and must be
 * given when built from Kotlin.
 */
@Keep
data class LiveStreamGoalsResult(

    @b_2("photo")
    val photo : String = "",

    @b_2("username")
    val userName: String = "",

    @b_2("goalsSetTime")
    val goalsSetTime: String,

    @b_2("goalsDescription")
    val goalsDescription: String,

    @b_2("goalsProgress")
    val goalsProgress : Int,

    @b_2("totalGoalsValue")
    val totalGoalsValue : Int,

    @b_2("userGaols")
    val userGoals : List<UserGoalsResponse>,

    @b_2("contribution")
    val contributions : List<ContributionResponse>,
) : Serializable{
    /**
     * Copies scalar values unchanged and maps both lists element by element in order, so empty
     * lists stay empty.
     */
    fun toLiveStreamGoalsResultModel() : LiveStreamGoalsResultModel{
        return LiveStreamGoalsResultModel(
            photo = photo,
            userName = userName,
            goalsSetTime = goalsSetTime,
            goalsDescription = goalsDescription,
            goalsProgress = goalsProgress,
            totalGoalsValue = totalGoalsValue,
            userGoals = userGoals.map { it.toUserGoalsModel() },
            contributions = contributions.map { it.toContributionModel() },
        )
    }
}
