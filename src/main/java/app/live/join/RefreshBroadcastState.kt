/*
 * Requests participant state from configStore using the streamCategory and streamTitle that
 * JoinStreamCollector set, and collects the result into a LoadingStatus bound to the view model.
 */
package app.live.join

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import live.broadcast.ParticipantParams
import flows.collectWith

suspend fun RefreshBroadcastState(
    viewModel: LiveStreamsViewModel,
){
    val loadParticipant  = viewModel.configStore
        .invoke(
            ParticipantParams(viewModel.streamCategory, viewModel.streamTitle)
        )

  collectWith(loadParticipant
        ,LoadingStatus(viewModel, null)
    )
}
