package broadcast

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Missing from the first commit; written from its caller (LiveBroadcastEventHandlerCoroutine launches it while the
 * screen is started, once the host is live on its own stage) and from the host's one handler of join-related chat
 * messages, JoinRequestHandler, which nothing else launches: each request message of the live's chat (the screen's
 * chat view model, its LiveStreamsViewModel, joined to the room at going live) goes to a JoinRequestHandler.
 */
class LiveChatFirstFlowCollector(private val fragment: LiveBroadcastFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        fragment.liveStreamsViewModel.chatManager.requestsState.collectLatest(JoinRequestHandler(fragment, null) as suspend (Any?) -> Unit)
    }
}
