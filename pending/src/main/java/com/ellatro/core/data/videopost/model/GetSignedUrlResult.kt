package com.ellatro.core.data.videopost.model

import androidx.annotation.Keep

import json.JsonField

/**
 * signedUrl is a list, so it may hold several URLs or none.
 */
@Keep
data class GetSignedUrlResult(
    @field:JsonField("signedUrl") val signedUrl: List<String>,
)
