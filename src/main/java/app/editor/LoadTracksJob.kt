/*
 * Fills the loading state for one effect category chosen by type. For 1001 it observes the color
 * filter effects. For 2001 and 2002 it awaits the visual-effects or music list and sets it as
 * EffectsData. Any other type only detaches the source.
 */
package app.editor

import app.editor5.EffectsData
import kotlinx.coroutines.CoroutineScope

class LoadTracksJob(
    private val viewModel: EditorViewModel,
    private val type: Int
) {

    suspend fun run(scope: CoroutineScope) {
        val localLoadingState = viewModel.loadingState
        val localEditorState = viewModel.editorState
        // Detaches the color filter effects as a mediator source before any branch runs.
        localLoadingState.removeSource(localEditorState.colorFilterEffects)

        when (type) {
            1001 -> {
                val listLive = localEditorState.colorFilterEffects
                listLive.observeForever(ObserverCallback(listLive, viewModel))
            }

            2001 -> {
                val tracks = viewModel.visualEffectsList.value.await()
                // Setting value directly requires this to run on the main thread.
                localLoadingState.value = EffectsData(tracks, false)
            }

            2002 -> {
                val tracks = viewModel.lazyMusicFlow.value.await()
                localLoadingState.value = EffectsData(tracks, false)
            }
        }
    }
}
