/*
 * Pairs nullable user data from the JSON key user with the AuthToken from key authTokens, exposed
 * as the property authToken.
 */
package com.ellatro.core.data.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LoginResult
    (
    @SerializedName("user")
    val user: UserData?,
    @SerializedName("authTokens")
    val authToken: AuthToken,
) : Serializable {
    override fun toString(): String {
        return "LoginResult(user=$user, authToken=$authToken)"
    }
}
