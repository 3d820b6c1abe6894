/*
 * Status reply with the same nullable data and error shape as a track request response.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackStatusResponse(
    val data: RequestTrackData?,
    val error: Error?
) {
}
