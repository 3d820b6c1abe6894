/*
 * Gson fills the video's "id" and "uploadUrl" from the publish response's result object.
 */
package com.ellatro.core.data.videopost.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class PublishVideoResult(
    @field:JsonField("id") val id: String,
    @field:JsonField("uploadUrl") val uploadUrl: String,
)
