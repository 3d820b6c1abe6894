/*
 * Holds the string-valued arguments of a track request, passing mubertPAT to the BaseParams
 * constructor; counts and durations are strings too.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RequestTrackParams(
    mubertPAT: String,
    val playlist: String,
    val duration: String,
    val format: String,
    val intencity: String,
    val bitrate: String,
    val tracksCount: String
) : BaseParams(mubertPAT)
