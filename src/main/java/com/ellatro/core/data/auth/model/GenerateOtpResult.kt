/*
 * Holds the nullable message string that Gson reads from the JSON key message.
 */
package com.ellatro.core.data.auth.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class GenerateOtpResult(
    @SerializedName("message") val message :String?
) : Serializable{
    override fun toString(): String {
        return "GenerateOtpResult(message=$message)"
    }
}
