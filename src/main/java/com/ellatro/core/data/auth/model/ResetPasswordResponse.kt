/*
 * Extends BaseResponse with a nullable ResetPasswordResult read from the JSON key result, which
 * toString prints alone.
 */
package com.ellatro.core.data.auth.model

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    @SerializedName("result") val result :ResetPasswordResult?
) : BaseResponse() {
    override fun toString(): String {
        return "ResetPasswordResponse(result=$result)"
    }
}
