/*
 * Extends BaseResponse with a nullable GenerateOtpResult parsed from the JSON key result, which
 * toString prints alone.
 */
package com.ellatro.core.data.auth.model

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName

data class GenerateOtpResponse(
    @SerializedName("result") val result :GenerateOtpResult?
) : BaseResponse(){
    override fun toString(): String {
        return "GenerateOtpResponse(result=$result)"
    }
}
