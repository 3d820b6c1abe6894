package broadcast

import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class StreamsCollector(private val f: LiveBroadcastFragment) {
    suspend operator fun invoke() {
        // Plain collect: each gift event is handled fully before the next one.
        f.liveStreamsViewModel.giftsState.collect(BroadcastEventHandler(f, 0))
    }
}
