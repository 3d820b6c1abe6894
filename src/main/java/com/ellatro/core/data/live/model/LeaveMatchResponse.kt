/*
 * Match leave envelope extending BaseResponse; Gson reads its "result" object into a
 * LeaveMatchResult.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LeaveMatchResponse(
    @b_2("result")
    val result: LeaveMatchResult
) : BaseResponse()
