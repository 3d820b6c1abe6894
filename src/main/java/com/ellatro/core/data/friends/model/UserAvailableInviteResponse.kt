/*
 * Wraps an available-invite result under the key "result", on top of what BaseResponse holds.
 */
package com.ellatro.core.data.friends.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import ye.b_2

@Keep
data class UserAvailableInviteResponse(
    @b_2("result")
    val result: UserAvailableInviteResult
) : BaseResponse()
