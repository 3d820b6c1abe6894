/*
 * Leave-match result naming the live broadcast, user and host by string id; Serializable for Java
 * serialization.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LeaveMatchResult(
    @b_2("liveBroadcastId")
    val liveBroadcastId: String,
    @b_2("userId")
    val userId: String,
    @b_2("hostId")
    val hostId: String
): Serializable
