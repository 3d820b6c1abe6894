/*
 * Viewer join envelope extending BaseResponse; result defaults to null, so a reply without
 * "result" still parses.
 */
package com.ellatro.core.data.live.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class JoinStreamAsViewerResponse(
    @b_2("result")
    val result: JoinStreamAsViewerResult? = null
): BaseResponse()
