/*
 * Request payload wrapping a list of track tasks.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTrackData(
    val tasks: List<TrackTask>
)
