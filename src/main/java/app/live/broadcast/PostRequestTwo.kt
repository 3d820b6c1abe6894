/*
 * Packs appealId, participantId and query, in that order, into RemoveParticipantParams, passes
 * them to stageUseCase.D, and suspends while BroadcastResultCollector.second collects the flow it
 * returns.
 */
package app.live.broadcast

import kotlinx.coroutines.CoroutineScope
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import live.broadcast.RemoveParticipantParams

suspend fun CoroutineScope.postRequestTwo(
    viewModel: LiveViewModel,
    appealId: String,
    participantId: String,
    query: String
) {
    viewModel.stageUseCase.D(
        RemoveParticipantParams(
            appealId,
            participantId,
            query
        )
    ).collect(BroadcastResultCollector.second)
}
