/*
 * Extends BaseResponse with nullable UserData read directly from the JSON key result, with no
 * intermediate result class between them.
 */
package com.ellatro.core.data.auth.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName

@Keep
data class ProfileResponse(
    @SerializedName("result") val result :UserData?
) : BaseResponse(){
    override fun toString(): String {
        return "ProfileResponse(result=$result)"
    }
}
