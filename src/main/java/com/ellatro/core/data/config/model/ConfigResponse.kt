/*
 * Adds a nullable config result to BaseResponse; check it before reading appData.
 */
package com.ellatro.core.data.config.model

import androidx.annotation.Keep

import com.ellatro.core.domain.remote.BaseResponse

import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class ConfigResponse(
    @JsonName("result")
    val result: ConfigResult?
) : BaseResponse()
