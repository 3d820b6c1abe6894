/*
 * Holds the broadcast id and user id of a declined battle, with the same fields as
 * BattleAcceptResult.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class BattleDeclineResult(
    @SerializedName("liveBroadcastId") val liveBroadcastId: String,
    @SerializedName("userId") val userId: String
) : Serializable
