/*
 * Chat join envelope extending BaseResponse; Gson reads its "result" object into a JoinChatResult.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JoinChatResponse(
    @b_2("result")
    val result: JoinChatResult
): BaseResponse()
