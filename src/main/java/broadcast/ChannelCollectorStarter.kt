package broadcast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class ChannelCollectorStarter(private val f: LiveBroadcastFragment) {
    suspend operator fun invoke() {
        f.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Passes the repeatOnLifecycle block's scope, which is cancelled each time the
            // fragment stops.
            ChannelCollector(f).invoke(this)
        }
    }
}
