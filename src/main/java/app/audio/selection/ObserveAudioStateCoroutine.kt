/*
 * Sends page values from the view model to an AudioResultsCollector given null; collectLatest
 * cancels work on an older value once a newer one arrives.
 */
package app.audio.selection

import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AudioSelectionFragment.observeAudioStateCoroutine() {
    // The cast makes the collector accept the flow's element type as Any?.
    @Suppress("UNCHECKED_CAST")
    viewModel.pagesFlow.collectLatest(AudioResultsCollector(this, null) as suspend (Any?) -> Unit)
}
