/*
 * Gson reads the "signedUrl" JSON array into a list of strings.
 */
package com.ellatro.core.data.videopost.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonField

@Keep
data class GetSignedUrlResult(
    @field:JsonField("signedUrl") val signedUrl: List<String>,
)
