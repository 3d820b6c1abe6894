package broadcast

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Missing from the first commit; written from its caller (LiveBroadcastEventHandlerCoroutine launches it while the
 * screen is started, once the host is live on its own stage) and from its handler's reads: BroadcastEventHandler's
 * badge kind takes a boolean trigger, counts the live's join requests and resets the streams view model's
 * `isFollowingState`, the signal that JoinRequestSubmitter raises for each new request.
 */
class LiveStreamsFlowCollector(private val fragment: LiveBroadcastFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.liveStreamsViewModel.isFollowingState.collect(BroadcastEventHandler(fragment, 1))
    }
}
