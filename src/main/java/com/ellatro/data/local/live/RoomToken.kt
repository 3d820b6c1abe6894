/*
 * Holds a room token and its session and token expiry times, all as strings.
 */
package com.ellatro.data.local.live

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to an empty string, so the class also has a no-argument constructor.
 */
data class RoomToken(
	@b_2("sessionExpirationTime") val sessionExpirationTime: String = "",
	@b_2("tokenExpirationTime") val tokenExpirationTime: String = "",
	@b_2("token") val token: String = ""
) : Serializable
