package app.captions3

import kotlinx.coroutines.CoroutineScope

/**
 * The block that ResetStateLambda runs on the I/O thread: the captions made and the transcription kept for the
 * language are dropped, as RestartCaptions does on the same dispatcher before it sends the sound again.
 */
class ResetStateTask(private val viewModel: EffectEditorCaptionsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadCaptions()
    }
}
