/*
 * Wraps the boolean read from the JSON key available, nested as the result of
 * CheckUserNameResponse.
 */
package com.ellatro.core.data.auth.model

import androidx.annotation.Keep

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Keep
data class CheckResult(
    @SerializedName("available") val available: Boolean
) : Serializable{
    override fun toString(): String {
        return "CheckResult(available=$available)"
    }
}
