package app.timeline

import java.util.UUID

/**
 * The editor's timeline: the visual and the time effects placed on it. [isChanged] tells whether the entries differ
 * from those it saw when last asked (EditorViewModel notifies the listeners only then).
 */
class Timeline {
    val visualEffects = mutableListOf<EffectTimelineEntry>()
    val timeEffects = mutableListOf<EffectTimelineEntry>()
    private var seen: List<Any> = emptyList()

    fun snapshot(): Timeline = Timeline().also {
        it.visualEffects += visualEffects
        it.timeEffects += timeEffects
    }

    fun isChanged(): Boolean {
        val now = (visualEffects + timeEffects).flatMap { listOf(it, it.startMs, it.startIndex, it.startOffset) }
        val changed = now != seen
        seen = now
        return changed
    }

    fun findEffect(uuid: UUID): EffectTimelineEntry? =
        (visualEffects + timeEffects).firstOrNull { it.effect.uuid == uuid }
}
