/*
 * Builds one caption effect per track on the calling dispatcher, then hands the whole list, empty
 * if there are no tracks, to AddCaptionsSuspend on the main thread.
 */
package app.captions3

import captions2.CaptionsData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MapEffectsLambda(
    private val viewModel: EffectEditorCaptionsViewModel,
    private val tracks: List<CaptionsData>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val effects = tracks.map { track ->
            viewModel.createCaptionEffect(track)
        }
        withContext(Dispatchers.Main, AddCaptionsSuspend(viewModel, effects, null) as suspend CoroutineScope.() -> Unit)
    }
}
