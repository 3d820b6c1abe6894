/*
 * Envelope for joining a broadcast, extending BaseResponse; the JSON "result" object becomes a
 * JoinBroadcastParticipantResult.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JoinBroadcastResponse(
    @b_2("result")
    val result: JoinBroadcastParticipantResult
) : BaseResponse()
