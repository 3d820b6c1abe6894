/*
 * Holds one audio item as a Serializable value; every field has a default, so it can be built
 * empty, and the var fields can change after construction.
 */
package com.ellatro.core.data.audio.model

import android.net.Uri
import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AudioStream(
    val id: String = "",
    val title: String = "",
    val subTitle: String = "",
    val thumbnail: Uri? = null,
    var url: String = "",
    var trimmedUrl: String = "",
    var duration: String = "",
    val durationInMills: Long = 0,
    var isDownloaded: Boolean = false,
    var isSelected: Boolean = false,
    var isFavourite: Boolean = false,
) : Serializable
