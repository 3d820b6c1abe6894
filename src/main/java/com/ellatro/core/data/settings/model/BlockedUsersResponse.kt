/*
 * Wraps a BlockedUsersResult, read from the JSON key result, as a BaseResponse subtype.
 */
package com.ellatro.core.data.settings.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import ye.b_2

@Keep
data class BlockedUsersResponse(
    @b_2("result")
    val result: BlockedUsersResult
) : BaseResponse()
