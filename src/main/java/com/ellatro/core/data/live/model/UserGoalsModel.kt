/*
 * Serializable goal entry with a display name, icon URL and value.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class UserGoalsModel(
    val name: String,
    val iconUrl: String,
    val value: Int
) : Serializable
