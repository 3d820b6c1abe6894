/*
 * Runs LoadListTask on the configured dispatcher, then stores its result in the error state back
 * on the caller's context once withContext returns.
 */
package app.editor

import app.effects6.ConfigHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LoadListJob(
    private val viewModel: EditorViewModel, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        viewModel.errorState.value = withContext(ConfigHolder.defaultConfig.dispatcher) {
            LoadListTask(viewModel).run(this)
        }
    }
}
