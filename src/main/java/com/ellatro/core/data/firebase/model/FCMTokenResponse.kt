/*
 * Wraps an FCMTokenResult, read by Gson from the result key, in a BaseResponse subclass.
 */
package com.ellatro.core.data.firebase.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class FCMTokenResponse(
    @b_2("result") val result: FCMTokenResult
) : BaseResponse()
