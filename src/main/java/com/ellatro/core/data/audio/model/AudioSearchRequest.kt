/*
 * Works like AudioRequest, with the same page size and optional cursor, and adds searchText.
 */
package com.ellatro.core.data.audio.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class AudioSearchRequest(
    @b_2("pageSize") val pageSize: Int,
    @b_2("searchText") val searchText: String,
    @b_2("nextPageToken") val nextPageToken: AudioNextPageToken? = null
)
