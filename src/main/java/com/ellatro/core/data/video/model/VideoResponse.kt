/*
 * Holds one VideoData under the "result" key, extending BaseResponse.
 */
package com.ellatro.core.data.video.model

import com.ellatro.core.domain.remote.BaseResponse

import ye.b_2

data class VideoResponse(
    @b_2("result")
    val result: VideoData,
) : BaseResponse()
