/*
 * Feeds each event from the view model to an AudioSelectionHandler given 0, until cancelled.
 */
package app.audio.selection

import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment

internal suspend fun AudioSelectionFragment.collectAudioFlowCoroutine() {
    viewModel.events.collect(AudioSelectionHandler(this, 0))
}
