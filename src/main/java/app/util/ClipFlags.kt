package app.util

import app.effects.frame.VideoRecordRange

/** Whether some clip has its flag set (its isValid, the containsAudio flag); nowhere in the first commit, written from the trimmer's call. */
fun List<VideoRecordRange>.hasAnyFlagged(): Boolean = any { it.isValid }
