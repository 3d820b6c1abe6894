/*
 * Carries the JSON "result" payload as LikedVideosResponseData and extends BaseResponse.
 */
package com.ellatro.core.data.video.model

import com.ellatro.core.domain.remote.BaseResponse

import json.JsonKey

data class LikedVideosResponse(
    @JsonKey("result")
    val result: LikedVideosResponseData
) : BaseResponse()
