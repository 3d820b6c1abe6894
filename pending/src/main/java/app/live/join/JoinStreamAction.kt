package app.live.join

import app.participant.ParticipantIdParams
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.joinStreamAction(
    viewModel: LiveStreamsViewModel,
    streamId: String
) {
    val getDrareLia = viewModel.sessionStore
        .execute(ParticipantIdParams(participantId = streamId))
    // Suspends until the flow completes; the collector receives this scope as its scope.
    getDrareLia.collect(JoinStreamCollector(this, viewModel, streamId))
}
