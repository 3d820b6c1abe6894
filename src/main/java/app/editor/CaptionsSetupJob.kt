package app.editor

import kotlinx.coroutines.CoroutineScope

/**
 * The captions' setup as PrepareCaptionsJob calls it (nowhere; written from its caller): the session's audio files of
 * earlier caption runs are deleted (the first commit's ClearCaptionsAudioJob) before the new run uploads.
 */
class CaptionsSetupJob(private val viewModel: EditorViewModel) {
    fun run(scope: CoroutineScope) {
        ClearCaptionsAudioJob(viewModel, null).invoke(scope, null)
    }
}
