package broadcast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class SecondaryFlowStarter(private val f: LiveBroadcastFragment) {
    suspend operator fun invoke() {
        f.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Restarted on every entry to STARTED and cancelled when the fragment stops.
            ChatFlowCollector(f, null).invokeSuspend(Unit)
        }
    }
}
