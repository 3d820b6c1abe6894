/*
 * Collects the connection manager's state into EffectStateCollector, suspending until that flow
 * completes or the coroutine is canceled.
 */
package app.captions3

import kotlinx.coroutines.CoroutineScope

class CaptionsStateCollector(
    private val viewModel: EffectEditorCaptionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.connectionManager.connectionState.collect(EffectStateCollector(viewModel, 2))
    }
}
