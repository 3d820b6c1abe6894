/*
 * Extends BaseResponse with a nullable CheckResult read from the JSON key result; its toString
 * shows only this field.
 */
package com.ellatro.core.data.auth.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName

@Keep
data class CheckUserNameResponse (
    @SerializedName("result") val result :CheckResult?
) : BaseResponse() {
    override fun toString(): String {
        return "CheckUserNameResponse(result=$result)"
    }
}
