/*
 * Extends BaseResponse with a nullable RegisterResult from the JSON key result, which holds the
 * user data and tokens.
 */
package com.ellatro.core.data.auth.model

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName

data class RegisterResponse
    (
    @SerializedName("result") val result: RegisterResult?
) : BaseResponse() {
    override fun toString(): String {
        return "RegisterResponse(result=$result)"
    }
}
