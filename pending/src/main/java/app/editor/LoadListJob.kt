package app.editor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LoadListJob(
    private val viewModel: EditorViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        // The task runs on the config dispatcher; its result becomes errorState.
        viewModel.errorState.value = withContext(ConfigHolder.defaultConfig.dispatcher) {
            LoadListTask(viewModel).run(this)
        }
    }
}
