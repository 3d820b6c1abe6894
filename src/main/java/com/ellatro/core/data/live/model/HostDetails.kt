/*
 * Gson maps a live host's profile, stream key and channel from JSON into this class. Every field
 * is nullable and defaults to null, so keys missing from the JSON stay null.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class HostDetails(
    @b_2("streamKey")
    val streamKey: StreamKey? = null,
    @b_2("channel")
    val channel: Channel? = null,
    @b_2("fullName")
    val fullName: String? = null,
    @b_2("photo")
    val photo: String? = null,
    @b_2("userId")
    val userId: String? = null,
    @b_2("followerCount")
    val followerCount: Int? = null,
    @b_2("username")
    val username: String? = null,
)
