@file:JvmName("SegmentTiming")

package timing

import com.fenriro.sdk.veui.data.captions.Segment

/** The span of a group of caption segments: from its first segment's start to its last one's end; 0 for none. */
fun List<Segment>.durationMs(): Long = if (isEmpty()) 0L else last().endMs - first().startMs
