/*
 * Fills in wave data for music effects that lack it. Each such effect is resolved through the view
 * model and then handed to a ComputeWaveDataJob on the configured context. Because withContext
 * suspends until each job ends, the effects are handled one after another.
 */
package app.editor.music

import app.effects6.ConfigHolder
import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ComputeMissingWaveDataCoroutine(
    private val effects: List<EditorMusicEffect>,
    private val viewModel: ZenteToViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var filteredEffects = effects

        // Re-compute waves for tracks with missing wave data
        filteredEffects = filteredEffects.filter { it.waveData == null }
        for (effect in filteredEffects) {
            val result = viewModel.resolveEffectData(effect)
            val computeWaveDataJob = ComputeWaveDataJob(viewModel, result)
            withContext(ConfigHolder.defaultConfig.settings, computeWaveDataJob)
        }
    }
}
