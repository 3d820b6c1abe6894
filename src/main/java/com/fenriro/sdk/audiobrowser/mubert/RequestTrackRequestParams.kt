/*
 * Wraps RequestTrackParams in a call envelope whose method defaults to "RequestTrack".
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTrackRequestParams(
    val method: String = "RequestTrack",
    val params: RequestTrackParams
)
