/*
 * Holds one user's follow relationship flags, keyed by userId, as parsed from JSON.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class UpdatedLiveStreamUser(

    @b_2("userId")
    val userId: String,

    @b_2("isFollowing")
    val isFollowing: Boolean,

    @b_2("isFollowedBy")
    val isFollowedBy: Boolean
)
