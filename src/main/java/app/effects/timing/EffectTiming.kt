package app.effects.timing

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect

/**
 * A music effect fitted to a timeline of the given length (nowhere in the first commit; written from ZenteToViewModel):
 * its length is cut where the timeline ends.
 */
fun EditorMusicEffect.fitToDuration(durationMs: Long): EditorMusicEffect {
    val fitted = (durationMs - startOnTimelineMs).coerceAtLeast(0L)
    return if (effectDurationMs <= fitted) this else copy(effectDurationMs = fitted)
}
