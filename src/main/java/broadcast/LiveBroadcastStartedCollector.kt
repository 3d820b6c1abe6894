package broadcast

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * Missing from the first commit; written from its caller (LiveBroadcastEventHandlerCoroutine launches it in the
 * view's scope at each going live) and from the one handler of a text for the live screen that nothing launches,
 * TextUpdater (each text into the live tag, `infoText`): the text is the live's viewer count, the streams view
 * model's `viewerCountText`, which the socket's viewer joins and leaves set (EventDispatcher kind 8) and nothing
 * else reads.
 */
class LiveBroadcastStartedCollector(private val fragment: LiveBroadcastFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        fragment.liveStreamsViewModel.viewerCountText.collectLatest(TextUpdater(fragment, null) as suspend (String) -> Unit)
    }
}
