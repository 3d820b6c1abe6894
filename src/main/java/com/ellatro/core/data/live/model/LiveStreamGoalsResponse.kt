/*
 * Wraps a live stream's goals result as a BaseResponse and converts it to model form.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LiveStreamGoalsResponse(
    @b_2("result")
    val result: LiveStreamGoalsResult
) : BaseResponse(){

    /**
     * Delegates to the result's converter, so nested goal lists arrive converted.
     */
    fun toLiveGoalsResponseModel():LiveStreamGoalsResponseModel{
        return LiveStreamGoalsResponseModel(result = result.toLiveStreamGoalsResultModel())
    }

}
