package audio

import app.audio.tabs.loadAudioTabs
import audio.AudioListUpdateContinuation
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class InitStateJob(
    private val viewModel: AudioStreamViewModel,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        // collectLatest cancels an unfinished FlowCollectorHelper call when a newer value arrives.
        // The tab list (loadAudioTabs) goes to the view model's pages (AudioListUpdateContinuation).
        @Suppress("UNCHECKED_CAST")
        flow { loadAudioTabs(viewModel.hub) }.collectLatest(AudioListUpdateContinuation(viewModel, null) as suspend (Any?) -> Unit)
    }
}
