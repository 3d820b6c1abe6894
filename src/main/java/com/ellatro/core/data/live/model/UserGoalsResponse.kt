/*
 * Parses a goal from JSON and converts it to UserGoalsModel, where goalIconUrl and goalValue
 * become iconUrl and value.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UserGoalsResponse(

    @b_2("name")
    val name: String,

    @b_2("goalIconUrl")
    val goalIconUrl: String,

    @b_2("goalValue")
    val goalValue: Int
) : Serializable {

    /**
     * Copies all three fields unchanged; only the property names differ.
     */
    fun toUserGoalsModel(): UserGoalsModel {
        return UserGoalsModel(
            name = name,
            iconUrl = goalIconUrl,
            value = goalValue
        )
    }
}
