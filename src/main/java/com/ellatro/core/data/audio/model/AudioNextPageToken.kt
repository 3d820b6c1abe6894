/*
 * Paging cursor whose single value Gson maps under track_uuid.
 */
package com.ellatro.core.data.audio.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AudioNextPageToken(
    @b_2("track_uuid") val nextPageToken: String
)
