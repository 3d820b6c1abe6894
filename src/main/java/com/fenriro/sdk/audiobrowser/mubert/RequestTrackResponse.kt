/*
 * Result of a track request: optional data and optional error, both nullable.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestTrackResponse(
    val data: RequestTrackData?,
    val error: Error?,
)
