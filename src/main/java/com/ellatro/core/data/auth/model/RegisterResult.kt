/*
 * Pairs UserData from the JSON key user with the AuthToken from key authTokens; unlike in
 * LoginResult, user is declared non-null.
 */
package com.ellatro.core.data.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class RegisterResult
    (
    @SerializedName("user")
    val user: UserData,
    @SerializedName("authTokens")
    val authToken: AuthToken,
) : Serializable {
    override fun toString(): String {
        return "RegisterResult(user=$user, authToken=$authToken)"
    }
}
