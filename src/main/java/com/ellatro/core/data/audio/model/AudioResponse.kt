/*
 * Response envelope extending BaseResponse, with the track page under the key result.
 */
package com.ellatro.core.data.audio.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AudioResponse(
    @b_2("result") val result: AudioResult,
) : BaseResponse()
