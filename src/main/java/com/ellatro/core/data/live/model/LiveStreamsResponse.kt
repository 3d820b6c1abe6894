/*
 * Outer reply for a live streams request, with the shared BaseResponse envelope around the result
 * Gson reads.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LiveStreamsResponse(
    @b_2("result")
    val result: LiveStreamsResult
) : BaseResponse()
