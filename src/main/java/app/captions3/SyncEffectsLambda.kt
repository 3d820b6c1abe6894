/*
 * Publishes the view model's effect states and drops timeline effects that left the effect list
 * and pass c_2.Z. It then replaces changed effects and emits CaptionsChanged with whether the list
 * is empty.
 */
package app.captions3

import androidx.lifecycle.viewModelScope
import app.captions.events.CaptionsChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SyncEffectsLambda(
    private val viewModel: EffectEditorCaptionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effectsState.value = viewModel.toEffectStates(viewModel.effects)
        // The difference keeps timeline effects that have no equal element in effects.
        val removedEffects = (viewModel.timelineEffects - viewModel.effects).filter {
            com.bumptech.glide.c_2.Z(it)
        }
        for (effect in removedEffects) {
            viewModel.releaseEffect(effect)
            viewModel.removeEffect(effect)
        }
        for (newEffect in viewModel.effects) {
            val oldEffect = viewModel.timelineEffects.find { oldEffect -> oldEffect.uuid == newEffect.uuid }
            // Unchanged effects are skipped. For a changed or new effect, any old copy is removed
            // and RemoveEffectCoroutine is launched on IO without being awaited.
            if (newEffect == oldEffect) continue
            oldEffect?.let { viewModel.removeEffect(it) }
            viewModel.viewModelScope.launch(Dispatchers.IO, block = RemoveEffectCoroutine(viewModel, newEffect.uuid, null) as suspend CoroutineScope.() -> Unit)
        }
        viewModel.hasCaptions.emit(CaptionsChanged(viewModel.effects.isEmpty()))
    }
}
