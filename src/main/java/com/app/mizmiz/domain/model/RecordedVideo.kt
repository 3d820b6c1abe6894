package com.app.mizmiz.domain.model

import android.net.Uri

/** Missing from the first commit: one clip the recorder made (its uri, length in milliseconds and file). */
data class RecordedVideo(val videoUri: Uri, val videoLength: Long, val videoFilepath: String)
