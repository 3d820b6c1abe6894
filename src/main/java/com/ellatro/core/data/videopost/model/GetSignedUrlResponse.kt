/*
 * Gson maps the JSON "result" object into a GetSignedUrlResult on top of BaseResponse.
 */
package com.ellatro.core.data.videopost.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class GetSignedUrlResponse(
    @field:JsonField("result") val result: GetSignedUrlResult,
) : BaseResponse()
