package app.live.join

import app.participant.ParticipantIdParams
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import auth.result.ApiResult
import com.ellatro.core.data.live.model.JoinStreamAsViewerResponse

@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.joinStreamAction(
    viewModel: LiveStreamsViewModel,
    streamId: String
) {
    val getDrareLia = viewModel.sessionStore
        .execute(ParticipantIdParams(streamId)) as Flow<ApiResult<JoinStreamAsViewerResponse?>>
    // Suspends until the flow completes; the collector receives this scope as its scope.
    getDrareLia.collect(JoinStreamCollector(this, viewModel, streamId))
}

/**
 * The block that joins [streamId] as a viewer, as SocketStateListener launches it on the view model's scope when the
 * live socket connects again (the form of [joinStreamAction] that a Java caller hands to launch).
 */
class JoinStreamAction(
    private val viewModel: LiveStreamsViewModel,
    private val streamId: String,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.joinStreamAction(viewModel, streamId)
}
