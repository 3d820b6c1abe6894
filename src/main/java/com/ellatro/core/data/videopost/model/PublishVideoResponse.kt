/*
 * Gson reads the JSON "result" object into a PublishVideoResult on top of BaseResponse.
 */
package com.ellatro.core.data.videopost.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class PublishVideoResponse(
    @field:JsonField("result") val result: PublishVideoResult,
) : BaseResponse()
