/*
 * Extends BaseResponse with a nullable SendGiftResult, so callers must check result for null.
 */
package com.ellatro.core.data.livegifts.model

import androidx.annotation.Keep
import com.ellatro.core.domain.remote.BaseResponse
import ye.b_2

@Keep
data class SendGiftResponse(
    @b_2("result")
    val result: SendGiftResult?
) : BaseResponse()
