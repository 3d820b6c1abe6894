/*
 * Holds the broadcast id and user id of an accepted battle, and implements java.io.Serializable.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class BattleAcceptResult(
    @SerializedName("liveBroadcastId") val liveBroadcastId: String,
    @SerializedName("userId") val userId: String
) : Serializable
