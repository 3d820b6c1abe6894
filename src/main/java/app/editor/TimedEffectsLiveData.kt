/*
 * Applies a stored batch of timed effect params once the color filter effects emit, then signals
 * completion with a OneShotValue. Each batch is consumed on first use by clearing params.
 */
package app.editor

import com.fenriro.sdk.veui.domain.SerializableEffectParams
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams
import androidx.lifecycle.MediatorLiveData
import app.dialog.OneShotValue

class TimedEffectsLiveData(val editorViewModel: EditorViewModel) :
    MediatorLiveData<OneShotValue>() {

    var params: List<SerializableEffectParams>? = null
    /**
     * Nothing in this class clears pending, so after the first emission any later call with new
     * params applies them at once.
     */
    var pending = false

    init {
        addSource(editorViewModel.editorState.colorFilterEffects) {
            pending = true
            applyTimedEffects()
        }
    }

    fun applyTimedEffects() {
        val currentParams = params
        if (pending && currentParams != null) {
            params = null
            // Any param that is not a SerializableTimedEffectParams throws ClassCastException
            // here.
            currentParams.map { it as SerializableTimedEffectParams }
                .mapNotNull {
                    // Effects for which addTimedEffect returns null are dropped.
                    editorViewModel.addTimedEffect(it)
                }.onEach {
                    editorViewModel.draftState?.let { state ->
                        if (it.effect.type == state.type) {
                            // Only effects whose type matches the draft's type are pushed onto its
                            // remaining effects.
                            state.remainingEffects.push(it.effect)
                        }
                    }
                }.also {
                    editorViewModel.thumbsState.apply(it)
                }
            // Assigning value requires the main thread.
            value = OneShotValue(Unit)
        }
    }
}
