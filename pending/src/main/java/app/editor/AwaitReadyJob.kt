package app.editor

import kotlinx.coroutines.CoroutineScope

class AwaitReadyJob(
    private val viewModel: EditorViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        // The job completes only after loadThemes returns.
        viewModel.autoCutThemesLoader.loadThemes()
    }
}
