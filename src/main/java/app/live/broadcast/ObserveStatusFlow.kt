/*
 * Observes status for the view model's broadcastSubtitle through stageListener, passing each
 * emission to BroadcastResultCollector.third.
 */
package app.live.broadcast

import kotlinx.coroutines.CoroutineScope
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel

suspend fun CoroutineScope.observeStatusFlow(viewModel: LiveViewModel) {
    viewModel.stageListener.observeStatus(viewModel.broadcastSubtitle).collect(BroadcastResultCollector.third)
}
