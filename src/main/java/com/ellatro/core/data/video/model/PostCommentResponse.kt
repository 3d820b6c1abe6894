/*
 * Carries the posted comment's data under the JSON "result" key.
 */
package com.ellatro.core.data.video.model

import com.ellatro.core.domain.remote.BaseResponse

import json.JsonKey

data class PostCommentResponse(
    @JsonKey("result")
    val result: PostCommentResult
) : BaseResponse()
