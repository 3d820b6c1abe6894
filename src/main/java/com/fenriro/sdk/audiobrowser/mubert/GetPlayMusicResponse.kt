/*
 * API response carrying optional data or an optional error.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlayMusicResponse(
    val data: Data?,
    val error: Error?
)
