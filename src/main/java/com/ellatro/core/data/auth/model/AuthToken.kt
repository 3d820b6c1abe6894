/*
 * Holds the refresh token and the token read from JSON keys refreshToken and token, both
 * defaulting to empty strings.
 */
package com.ellatro.core.data.auth.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AuthToken
    (
    @SerializedName("refreshToken")
    val refreshToken: String = "",
    @SerializedName("token")
    val token: String = ""
) : Serializable {
    override fun toString(): String {
        return "AuthToken(refreshToken=$refreshToken, token=$token)"
    }
}
