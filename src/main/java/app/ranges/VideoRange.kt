package app.ranges

import app.effects.frame.VideoRecordRange
import com.fenriro.sdk.ve.data.aspect.AspectSettings

/**
 * A clip of the editor's session with the video settings it is drawn with (EditorViewModel.applySessionSettings gives
 * every clip the session's settings; nowhere in the first commit, written from that call).
 */
data class VideoRange(val range: VideoRecordRange, val settings: AspectSettings?)
