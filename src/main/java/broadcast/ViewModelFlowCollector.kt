package broadcast

import kotlinx.coroutines.flow.collectLatest
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class ViewModelFlowCollector(private val f: LiveBroadcastFragment) {
    suspend operator fun invoke() {
        // collectLatest cancels the running handler when a newer event arrives.
        f.liveViewModel.eventFlowAlias.collectLatest(LiveBroadcastEventHandlerCoroutine(f, null) as suspend (Any?) -> Unit)
    }
}
