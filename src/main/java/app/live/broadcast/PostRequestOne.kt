/*
 * Sends a host request for the given broadcast and user through stageEvents, suspending while
 * BroadcastResultCollector.first collects the emitted results.
 */
package app.live.broadcast

import kotlinx.coroutines.CoroutineScope
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import live.broadcast.HostBroadcastParams

suspend fun CoroutineScope.postRequestOne(viewModel: LiveViewModel, broadcastId: String, userId: String) {
    viewModel.stageEvents.hostBroadcast(
        HostBroadcastParams(
            broadcastId,
            userId
        )
    ).collect(BroadcastResultCollector.first)
}
