/*
 * Builds the request body for a battle invite, with every field nullable and teamArrangement as
 * nested string lists.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The userId property is written under the JSON key "hostId".
 */
@Keep
data class BattleInviteRequestModel(
    @SerializedName("liveBroadcastId")
     val liveBroadcastId: String?,
    @SerializedName("hostId")
     val userId: String?,
    @SerializedName("teamArrangement")
     val teamArrangement: List<List<String>>?
) : Serializable
