package broadcast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class ViewModelFlowStarter(private val f: LiveBroadcastFragment) {
    suspend operator fun invoke() {
        // Collection runs only while STARTED, is cancelled on stop and restarts on the next start.
        f.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ViewModelFlowCollector(f).invoke()
        }
    }
}
