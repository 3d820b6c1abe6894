/*
 * Collects the stream events for participantId until the flow ends, handing each one to an
 * EventDispatcher built from onChatEnded, onBanned and the constant 12.
 */
package app.live.join

import app.events.EventDispatcher
import app.participant.ParticipantIdPayload
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel

suspend fun ObserveChatEvents(
    viewModel: LiveStreamsViewModel,
    participantId: String,
    onChatEnded: () -> Unit,
    onBanned: () -> Unit,
){
    viewModel.streamEvents
        .execute(ParticipantIdPayload(participantId))
        .collect(EventDispatcher(onChatEnded, 12, onBanned))
}
