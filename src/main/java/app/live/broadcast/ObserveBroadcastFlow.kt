/*
 * Observes the broadcast keyed by the view model's broadcastSubtitle through stageSettings,
 * passing each emission to BroadcastResultCollector.fifth.
 */
package app.live.broadcast

import kotlinx.coroutines.CoroutineScope
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel

suspend fun CoroutineScope.observeBroadcastFlow(viewModel: LiveViewModel) {
    viewModel.stageSettings.observeBroadcast(viewModel.broadcastSubtitle).collect(BroadcastResultCollector.fifth)
}
