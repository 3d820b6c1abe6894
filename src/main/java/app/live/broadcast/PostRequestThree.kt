/*
 * Sends a leave request for the given broadcast and user through stageCallbacks, suspending while
 * BroadcastResultCollector.fourth collects the emitted results until the flow ends.
 */
package app.live.broadcast

import kotlinx.coroutines.CoroutineScope
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import live.broadcast.LeaveBroadcastParams

suspend fun CoroutineScope.postRequestThree(viewModel: LiveViewModel, broadcastId: String, userId: String) {
    viewModel.stageCallbacks.leaveBroadcast(
        LeaveBroadcastParams(
            broadcastId,
            userId
        )
    ).collect(BroadcastResultCollector.fourth)
}
