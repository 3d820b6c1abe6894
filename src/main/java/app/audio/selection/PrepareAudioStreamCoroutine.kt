/*
 * Streams the selected audio into an AudioSelectionHandler given 1, suspending until the stream
 * completes or is cancelled.
 */
package app.audio.selection

import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import com.ellatro.core.data.audio.model.AudioStream

internal suspend fun AudioSelectionFragment.prepareAudioStreamCoroutine(selected: AudioStream) {
    viewModel.streamAudio(selected).collect(AudioSelectionHandler(this, 1))
}
