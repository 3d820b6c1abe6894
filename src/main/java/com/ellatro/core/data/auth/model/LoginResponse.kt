/*
 * Extends BaseResponse with a nullable LoginResult, read from the JSON key result, that carries
 * the user data and tokens.
 */
package com.ellatro.core.data.auth.model

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName

data class LoginResponse
    (
    @SerializedName("result") val result: LoginResult?
) : BaseResponse() {
    override fun toString(): String {
        return "LoginResponse(result=$result)"
    }
}
