/*
 * Call envelope carrying only base parameters, with method defaulting to "TrackStatus".
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackStatusRequestParams(
    val method: String = "TrackStatus",
    val params: BaseParams
)
