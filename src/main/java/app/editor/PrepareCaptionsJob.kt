/*
 * Runs CaptionsSetupJob to completion on the configured dispatcher, then starts the captions
 * process with the session's captions language and the given ranges.
 */
package app.editor

import android.util.Log
import app.effects6.ConfigHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrepareCaptionsJob(
    private val viewModel: EditorViewModel,
    private val captions: List<app.effects.frame.VideoRecordRange>
) {

    suspend fun run(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(ConfigHolder.defaultConfig.dispatcher) {
            CaptionsSetupJob(viewModel).run(this)
        }.join()
        Log.d("EditorViewModel", "Prepare initial captions")
        // Passing viewModelScope ties the captions work to the view model, not to the caller's
        // scope.
        viewModel.captionsProcess.run(viewModel.viewModelScope, viewModel.sessionHelper.getCaptionsLanguage(), captions)
    }
}
