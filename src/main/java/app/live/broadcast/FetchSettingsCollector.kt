/*
 * Joins a broadcast through stageRepository using the given broadcast and user ids, then collects
 * the returned flow with a VideoCreationViewModel built from the view model, this scope,
 * broadcastId and 1.
 */
package app.live.broadcast

import kotlinx.coroutines.CoroutineScope
import lambdas.VideoCreationViewModel
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import live.broadcast.JoinBroadcastParams

suspend fun CoroutineScope.fetchSettingsCollector(
    viewModel: LiveViewModel,
    broadcastId: String,
    userId: String
) {
    viewModel.stageRepository.joinBroadcast(
        JoinBroadcastParams(
            broadcastId,
            userId
        )
    ).collect(VideoCreationViewModel(viewModel, this, broadcastId, 1))
}
