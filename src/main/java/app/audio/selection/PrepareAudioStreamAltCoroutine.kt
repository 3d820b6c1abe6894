/*
 * Streams the selected audio into an AudioSelectionHandler given 2, suspending until the stream
 * completes or the caller is cancelled.
 */
package app.audio.selection

import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import com.ellatro.core.data.audio.model.AudioStream

internal suspend fun AudioSelectionFragment.prepareAudioStreamAltCoroutine(selected: AudioStream) {
    viewModel.streamAudio(selected).collect(AudioSelectionHandler(this, 2))
}
