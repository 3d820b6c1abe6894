/*
 * Model-side counterpart of LiveStreamGoalsResponse, holding an already converted result as a
 * BaseResponse.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse

@Keep
data class LiveStreamGoalsResponseModel(
    val result: LiveStreamGoalsResultModel
) : BaseResponse()
