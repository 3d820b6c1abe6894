/*
 * Wraps one comments result under the result key, on top of BaseResponse.
 */
package com.ellatro.core.data.video.model

import com.ellatro.core.domain.remote.BaseResponse

import ye.JsonName

data class CommentsResponse(

    @field:JsonName("result")
    val result: CommentsResult

) : BaseResponse()
