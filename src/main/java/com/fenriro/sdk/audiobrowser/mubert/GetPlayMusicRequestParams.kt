/*
 * Request body holding a method name, which defaults to "GetPlayMusic", and its params.
 */
package com.fenriro.sdk.audiobrowser.mubert

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPlayMusicRequestParams(
    val method: String = "GetPlayMusic",
    val params: BaseParams
)
