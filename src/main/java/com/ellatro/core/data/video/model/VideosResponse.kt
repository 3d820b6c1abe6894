/*
 * Holds one VideosResult page under the "result" key, extending BaseResponse.
 */
package com.ellatro.core.data.video.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import ye.b_2

@Keep
data class VideosResponse(
    @b_2("result")
    val result: VideosResult,
) : BaseResponse()
