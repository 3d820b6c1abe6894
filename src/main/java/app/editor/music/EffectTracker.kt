package app.editor.music

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect

/**
 * The music effects applied in the editor, in the order applied (nowhere in the first commit; written from
 * Add/ApplyMusicEffectJob, which report each effect they put on the timeline to ZenteToViewModel's `effectTracker`).
 */
class EffectTracker {
    val applied = mutableListOf<EditorMusicEffect>()

    fun onEffectApplied(effect: EditorMusicEffect) {
        applied += effect
    }
}
