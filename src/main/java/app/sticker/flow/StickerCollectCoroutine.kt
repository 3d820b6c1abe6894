package app.sticker.flow

import kotlinx.coroutines.CoroutineScope
import Nh.P_2
import kotlinx.coroutines.flow.receiveAsFlow
import app.presentation.events.EventHandler
import kotlinx.coroutines.flow.flowOn

/**
 * Collects [TimelineBaseViewModel.playerRequests] on [P_2.a]
 * and passes each value to an [EventHandler] bound to the view model.
 */
class StickerCollectCoroutine(
    private val viewModel: TimelineBaseViewModel<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the upstream emission to P_2.a; the EventHandler still runs in the
        // collector's own context.
        val requests = viewModel.playerRequests.receiveAsFlow().flowOn(P_2.a)
        requests.collect(EventHandler(viewModel, 1))
    }
}
