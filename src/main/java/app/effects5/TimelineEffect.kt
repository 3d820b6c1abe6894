package app.effects5

import android.os.ParcelUuid

/**
 * Start and duration are in milliseconds. The effect classes here return their stored fields
 * unchanged.
 */
interface TimelineEffect {
    val uuid: ParcelUuid

    val startOnTimelineMs: Long

    val effectDurationMs: Long

    val timelineIndex: Int
}
