package audio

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
        flow(AudioListUpdateContinuation(viewModel.hub)).collectLatest(FlowCollectorHelper(viewModel))
    }
}
