package app.events

import androidx.lifecycle.viewModelScope
import app.auth.CameraFragment
import app.coroutines.CoroutineLauncher
import app.live.broadcast.StartBroadcastAction
import auth.result.ApiResultEmpty
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import auth.result.LoadingState
import broadcast.BroadcastErrorState
import broadcast.BroadcastIdleState
import broadcast.BroadcastLoadingState
import broadcast.BroadcastUnauthorizedState
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel
import com.ellatro.core.data.live.model.CreateBroadcastResponse
import com.ellatro.core.domain.remote.ResponseErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.domain.remote.BaseResponse
import stream.RoomTokenEvent

/**
 * Minimal form of the first commit's EventDispatcher (the full file is in pending/: its other kinds reach screens
 * and view models of other parts that don't compile yet). Here only kind 9, the live's create answer, with the
 * first-commit lines of that branch, kind 16, the answer of a video's delete confirmation (its last branch), and kind
 * 12, a live viewer's stream events (the pending ObserveChatEvents: a success calls the target, onChatEnded, anything
 * but a success or loading the scope, onBanned); the use case's flow gives ApiResult where the first commit names Resource
 * (Empty for Idle, LoadingState for Loading, ApiResultSuccess, ApiResultError). The first-commit file replaces
 * this one when it compiles.
 *
 * One collector shared by many unrelated flows. kind picks the body, and scope and target mean
 * something different for each kind.
 */
class EventDispatcher : FlowCollector<Any?> {

    val kind: Int
    val scope: Any?
    val target: Any?

    constructor(scope: CoroutineScope, target: Any?, kind: Int) {
        this.kind = kind
        this.scope = scope
        this.target = target
    }

    constructor(target: Any?, kind: Int, scope: Any?) {
        this.kind = kind
        this.target = target
        this.scope = scope
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            9, 12, 16 -> handleResult(value)
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }

    suspend fun handleResult(result: Any?) {
        when (kind) {
            12 -> {
                if (result is ApiResultSuccess<*>) {
                    (target as (() -> Any?)?)?.invoke()
                } else if (result !is LoadingState<*>) {
                    (scope as (() -> Any?)?)?.invoke()
                }
            }
            // Kind 16: the answer of a video's call from its delete confirmation (VideoItemCollector), as the first
            // commit's last branch has it.
            16 -> {
                if (result is LoadingState<*>) {
                    (target as VideosViewModel).videoActionState.value = LoadingState<Any?>(null, null)
                } else if (result is ApiResultSuccess<*>) {
                    val model = target as VideosViewModel
                    // selectedVideo is set on every success, even when the data is null and
                    // videoActionState is left unchanged.
                    model.selectedVideo = scope as VideoItem
                    val response = result.data as BaseResponse?
                    if (response != null) {
                        model.videoActionState.value = ApiResultSuccess(response, null)
                    }
                } else if (result is ApiResultError<*>) {
                    (target as VideosViewModel).videoActionState.value =
                        ApiResultError<Any?>(result.msg, errorCode = result.errorCode)
                }
            }
            9 -> {
                if (result is ApiResultEmpty<*>) {
                    (target as LiveViewModel).uiState.value = BroadcastIdleState()
                } else if (result is LoadingState<*>) {
                    (target as LiveViewModel).uiState.value = BroadcastLoadingState()
                } else if (result is ApiResultSuccess<*>) {
                    val response = result.data as CreateBroadcastResponse?
                    if (response != null) {
                        val model = target as LiveViewModel
                        // If streamKey or its value is missing, the key is stored as an empty
                        // string.
                        var streamKeyValue = ""
                        val streamKey = response.result.streamKey
                        if (streamKey != null) {
                            val keyValue = streamKey.value
                            if (keyValue != null) {
                                streamKeyValue = keyValue
                            }
                        }
                        model.streamKey = streamKeyValue
                        model.ingestUrl = response.result.channel.ingestEndpoint
                        response.result.channel.arn
                        // The same id is stored in both broadcastId and liveBroadcastId.
                        val liveBroadcastId = response.result.liveBroadcastId
                        model.broadcastId = liveBroadcastId
                        model.liveBroadcastId = liveBroadcastId
                        // The id under the name that the live's end (observeStatusFlow) reads.
                        model.broadcastSubtitle = liveBroadcastId
                        val roomToken = response.result.roomToken
                        // The room token callback, when set, fires before the start block is
                        // launched.
                        model.stageKey?.invoke(RoomTokenEvent(roomToken))
                        CoroutineLauncher.launch(model.viewModelScope, model.mainDispatcher, null, StartBroadcastAction(model, response, null), 2)
                    } else {
                        (target as LiveViewModel).uiState.value = BroadcastErrorState("Nothing found")
                    }
                } else if (result is ApiResultError<*>) {
                    // An unauthorized error also ends the session before the state is set.
                    // Every other error keeps the server message.
                    if (result.errorType == ResponseErrors.HTTP_UNAUTHORIZED) {
                        val model = target as LiveViewModel
                        model.sessionManager.onTriggerEvent(CameraFragment())
                        model.uiState.value = BroadcastUnauthorizedState()
                    } else {
                        (target as LiveViewModel).uiState.value = BroadcastErrorState(result.message)
                    }
                }
            }
        }
    }
}
