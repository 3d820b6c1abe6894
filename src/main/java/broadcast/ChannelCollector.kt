package broadcast

import kotlinx.coroutines.CoroutineScope
import app.events.EventDispatcher
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class ChannelCollector(private val f: LiveBroadcastFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Plain collect, unlike collectLatest, lets each message finish before the next.
        f.liveViewModel.chatRepository.messages.collect(EventDispatcher(scope, f, 8))
    }
}
