/*
 * Holds the items list of live streams found under the reply's result key.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Also extends BaseResponse, so this inner object has the same inherited members as the outer
 * reply.
 */
@Keep
data class LiveStreamsResult(
    @b_2("items")
    val items: List<LiveStream>
) : BaseResponse()
