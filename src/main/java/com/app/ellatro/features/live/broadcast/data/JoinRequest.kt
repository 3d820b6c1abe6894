package com.app.ellatro.features.live.broadcast.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Data class representing a join request
 */
@Keep
data class JoinRequest(
    @b_2("userId")
    val userId: String,
    @b_2("userName")
    val userName: String,
    @b_2("fullName")
    val fullName: String,
    @b_2("profilePhoto")
    val profilePhoto: String,
) : Serializable
