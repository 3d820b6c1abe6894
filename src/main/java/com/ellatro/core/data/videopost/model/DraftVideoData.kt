package com.ellatro.core.data.videopost.model

import androidx.annotation.Keep

import com.ellatro.core.data.audio.model.AudioStream

import java.io.Serializable

/**
 * Serializable so drafts can be passed through Java serialization, which needs the AudioStream to
 * be serializable too.
 */
@Keep
data class DraftVideoData(
    var videoId: String,
    var videoFilePath: String,
    var thumbnail: String,
    val description: String,
    val audioStream: AudioStream? = null
) : Serializable {
    /** A picked photo's draft (CreateVideoThumbnail): its thumbnail and the source file. */
    constructor(thumbnail: String, videoFilePath: String) : this("", videoFilePath, thumbnail, "")
}
