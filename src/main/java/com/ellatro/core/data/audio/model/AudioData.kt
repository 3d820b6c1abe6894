/*
 * Holds one track entry mapped by Gson, and every field is nullable, including duration, which
 * stays a string.
 */
package com.ellatro.core.data.audio.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AudioData(
    @b_2("track_id") val trackId: String?,
    @b_2("track_uuid") val trackUUID: String?,
    @b_2("title") val title: String?,
    @b_2("track_url") val trackUrl: String?,
    @b_2("album") val album: String?,
    @b_2("duration") val duration: String?,
)
