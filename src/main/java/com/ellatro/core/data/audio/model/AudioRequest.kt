/*
 * Paged track request body, with an optional cursor of the same type AudioResult returns.
 */
package com.ellatro.core.data.audio.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AudioRequest(
    @b_2("pageSize") val pageSize: Int,
    @b_2("nextPageToken") val nextPageToken: AudioNextPageToken? = null
)
