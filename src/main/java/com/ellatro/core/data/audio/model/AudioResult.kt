/*
 * Holds a page of tracks and its cursor, and Gson maps both by property name.
 */
package com.ellatro.core.data.audio.model

import androidx.annotation.Keep

@Keep
data class AudioResult(
    val items: List<AudioData>,
    val nextPageToken: AudioNextPageToken?
)
