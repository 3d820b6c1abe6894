/*
 * Carries the nullable message string read from the JSON key message; @Keep keeps the class from
 * being stripped or renamed, so Gson can still map it.
 */
package com.ellatro.core.data.auth.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class ForgotPasswordResult(
    @SerializedName("message") val message :String?
) : Serializable{
    override fun toString(): String {
        return "ForgotPasswordResult(message=$message)"
    }
}
