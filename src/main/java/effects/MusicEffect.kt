package effects

import android.net.Uri
import android.os.ParcelUuid
import com.fenriro.sdk.core.effects.FadeEffect
import com.fenriro.sdk.core.effects.FilterGraphSource

/**
 * A music track placed on the timeline: which part of the source plays (startOnSourceMs,
 * effectDurationMs, or normalSpeedEffectDurationMs before speed changes), where it starts on the
 * timeline, at what volume and fade. The player's own sources have no equalizer.
 */
interface MusicEffect {
    val uuid: ParcelUuid
    val sourceUri: Uri
    val playUri: Uri
    val startOnSourceMs: Long
    val effectDurationMs: Long
    val normalSpeedEffectDurationMs: Long
    val startOnTimelineMs: Long
    val volume: Float
    val fadeEffect: FadeEffect
    val equalizerEffect: FilterGraphSource?
        get() = null
}
