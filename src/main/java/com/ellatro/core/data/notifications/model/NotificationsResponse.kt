/*
 * Wraps one NotificationsResult as the result of a response that extends BaseResponse.
 */
package com.ellatro.core.data.notifications.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import ye.b_2

@Keep
data class NotificationsResponse(
    @b_2("result")
    val result: NotificationsResult
) : BaseResponse()
