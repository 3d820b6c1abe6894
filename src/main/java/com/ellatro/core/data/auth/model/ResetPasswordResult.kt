/*
 * Holds nullable username and message strings from the JSON keys of the same names; either may be
 * null when its key is omitted.
 */
package com.ellatro.core.data.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ResetPasswordResult(
    @SerializedName("username") val username :String?,
    @SerializedName("message") val message :String?
) : Serializable{
    override fun toString(): String {
        return "ResetPasswordResult(username=$username, message=$message)"
    }
}
