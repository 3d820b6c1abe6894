/*
 * Serializable Gson model of a user record holding names, a photo, and owner and user ids; each
 * SerializedName key matches its property name.
 */
package com.ellatro.data.local.live

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

data class Attribute(
    @b_2("fullName")
    val fullName: String,
    @b_2("ownerId")
    val ownerId: String,
    @b_2("photo")
    val photo: String,
    @b_2("userId")
    val userId: String,
    @b_2("username")
    val username: String
) : Serializable
