/*
 * Wraps one FollowRequestResult, tagged b_2 as result, in a BaseResponse subclass.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import ye.b_2

@Keep
data class FollowRequestResponse(
    @b_2("result")
    val result: FollowRequestResult
) : BaseResponse()
