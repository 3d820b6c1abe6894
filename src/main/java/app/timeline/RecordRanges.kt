package app.timeline

import app.effects.frame.VideoRecordRange

/** Whether any of the ranges is flagged as holding no sound (its source has no audio track). */
fun List<VideoRecordRange>.hasAnyFlagged(): Boolean = any { !it.containsAudio }
