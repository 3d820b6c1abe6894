package broadcast

import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class ViewStateCollector(private val f: LiveBroadcastFragment) {
    suspend operator fun invoke() {
        // collectLatest: a new connection state cancels handling of the previous one.
        f.liveViewModel.chatRepository.secondFlow.collectLatest(ConnectionStateHandler(f, null) as suspend (Any?) -> Unit)
    }
}
