/*
 * Runs ResetStateTask for the view model on the IO dispatcher and suspends until it finishes.
 */
package app.captions3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetStateLambda(
    private val viewModel: EffectEditorCaptionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, ResetStateTask(viewModel))
    }
}
