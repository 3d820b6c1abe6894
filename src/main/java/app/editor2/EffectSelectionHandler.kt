package app.editor2

import com.fenriro.sdk.core.effects.Effect2

/**
 * Written from its implementer EditorEventHandler (beside EditorActions, the overlay's callback): an effect chosen in the
 * editor's effects list (the SDK's `core.effects.g_2`, that is `Effect2`).
 */
interface EffectSelectionHandler {
    fun onEffectSelected(effect: Effect2)
}
