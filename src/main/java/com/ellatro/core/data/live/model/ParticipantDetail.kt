/*
 * Describes one live stream participant as parsed by Gson, with its follow relation in both
 * directions.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Name, photo and username may be null, while userId, privacyLevel and both follow flags must be
 * given. Gson does not call this constructor, so defaults are not applied when parsing.
 */
@Keep
data class ParticipantDetail(
    @b_2("fullName")
    val fullName: String? = null,
    @b_2("photo")
    val photo: String? = null,
    @b_2("username")
    val username: String? = null,
    @b_2("userId")
    val userId: String,
    @b_2("privacyLevel")
    val privacyLevel: String,
    @b_2("isFollowing")
    val isFollowing: Boolean,
    @b_2("isFollowedBy")
    val isFollowedBy: Boolean
)
