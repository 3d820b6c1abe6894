package app.timeline

import app.effects.frame.TimeBundle
import com.fenriro.sdk.core.effects.EffectFactory
import effectstate.EffectRequest

/**
 * An effect placed on the editor's timeline (EditorViewModel.createEffectInstance): where it starts and ends, each as
 * a clip window and the time in it, and in milliseconds of the whole timeline. Moving it sets the start.
 */
class EffectTimelineEntry(
    effect: EffectFactory,
    start: TimeBundle,
    var startMs: Int,
    val end: TimeBundle,
    val endMs: Int
) : EffectRequest(effect) {
    var startIndex: Int = start.window
    var startOffset: Int = start.time

    val timelineStartMs: Float
        get() = startMs.toFloat()
}
