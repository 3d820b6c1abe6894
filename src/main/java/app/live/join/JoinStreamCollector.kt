/*
 * Handles each result of the join-as-viewer request. Only a success carrying a non-null result
 * changes state; empty, error and loading results and a null payload are ignored. On success it
 * fills the view model's chat and stream fields and opens the chat room with the returned token
 * and expiry times. It then publishes any battle score and finally emits the join result to
 * joinResults.
 */
package app.live.join

import com.app.ellatro.features.live.battle.model.BattleScreenInfo
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import com.ellatro.core.data.live.model.JoinStreamAsViewerResponse
import live.BattleInfoUpdate
import logging.Tracker
import auth.result.ApiResult
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class JoinStreamCollector(
    val scope: CoroutineScope,
    val viewModel: LiveStreamsViewModel,
    val streamId: String,
) : FlowCollector<ApiResult<JoinStreamAsViewerResponse?>> {

    override suspend fun emit(value: ApiResult<JoinStreamAsViewerResponse?>) {
        onJoinResult(value)
    }

    suspend fun onJoinResult(result: ApiResult<JoinStreamAsViewerResponse?>) {
        when (result) {
            is ApiResultEmpty -> Unit
            is ApiResultError -> Unit
            is LoadingState -> Unit
            is ApiResultSuccess -> {
                val successData = result.data
                val joinResult = successData?.result
                if (joinResult != null) {
                    viewModel.chatActive = true
                    // streamTitle gets the stream id and streamCategory gets the broadcast id.
                    // RefreshBroadcastState later reads both to build its ParticipantParams.
                    viewModel.streamTitle = streamId
                    viewModel.streamCategory = joinResult.updatedLiveBroadcast.id
                    // A viewer who is not the host uses their own participant broadcast.
                    val streamLanguage = if (streamId != joinResult.updatedLiveBroadcast.hostId) {
                        // If no participant's userId equals streamId, streamLanguage becomes an
                        // empty string. When streamId equals hostId, it takes the broadcast id
                        // instead.
                        joinResult.updatedLiveBroadcast.participants.firstOrNull { participant ->
                            participant.userId == streamId
                        }?.participantBroadcastId ?: ""
                    } else {
                        joinResult.updatedLiveBroadcast.id
                    }
                    viewModel.streamLanguage = streamLanguage
                    Tracker.log("debug_new", " chat room token received")
                    viewModel.initChatRoom(
                        joinResult.viewerChatRoom.token,
                        joinResult.viewerChatRoom.sessionExpirationTime,
                        joinResult.viewerChatRoom.tokenExpirationTime,
                    )
                    // giftState gets battle info only when the broadcast has battleData; otherwise
                    // it keeps its previous value.
                    joinResult.updatedLiveBroadcast.battleData?.let { battleData ->
                        viewModel.giftState.value = (
                            BattleInfoUpdate(
                                BattleScreenInfo(
                                    teamScore = battleData.score.teamPoints,
                                    opponentScore = battleData.score.opponentPoints,
                                    timeRemaining = battleData.timeRemaining,
                                ),
                            )
                        )
                    }
                    // This is emitted last, so anything collecting joinResults sees every field
                    // above already set.
                    viewModel.joinResults.emit(joinResult)
                }
            }
        }
    }
}
