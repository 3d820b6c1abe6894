/*
 * Wraps a BattleAcceptResult under the JSON key "result", on top of whatever BaseResponse
 * declares.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName

@Keep
data class BattleAcceptResponse(
    @SerializedName("result")
    val result: BattleAcceptResult
) : BaseResponse()
