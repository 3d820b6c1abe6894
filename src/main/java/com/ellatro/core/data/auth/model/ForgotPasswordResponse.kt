/*
 * Extends BaseResponse with a nullable ForgotPasswordResult read from the JSON key result, which
 * stays null when the key is absent.
 */
package com.ellatro.core.data.auth.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName

@Keep
data class ForgotPasswordResponse(
    @SerializedName("result") val result :ForgotPasswordResult?
) : BaseResponse() {
    override fun toString(): String {
        return "ForgotPasswordResponse(result=$result)"
    }
}
