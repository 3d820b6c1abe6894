package app.zenteto

import androidx.lifecycle.MutableLiveData
import com.fenriro.sdk.core.effects.FilterGraphSource

/**
 * The music editor's equalizer presets and the one chosen (nowhere in the first commit; written from ZenteToViewModel,
 * which selects the preset of the selected track).
 */
class EqualizerEffectsHandler(val effects: List<FilterGraphSource>) {
    val selection = MutableLiveData<EqualizerState>()

    /** The preset equal to the track's equalizer effect, if any. */
    fun findMatchingEffect(effect: FilterGraphSource?): FilterGraphSource? = effects.firstOrNull { it == effect }

    /** The presets, the chosen one and the one being applied. */
    data class EqualizerState(
        val effects: List<FilterGraphSource>,
        val selected: FilterGraphSource?,
        val applying: FilterGraphSource?
    )

    companion object {
        @JvmStatic
        fun buildState(effects: List<FilterGraphSource>, selected: FilterGraphSource?, applying: FilterGraphSource?) =
            EqualizerState(effects, selected, applying)
    }
}
