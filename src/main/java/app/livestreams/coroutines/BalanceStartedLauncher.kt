/*
 * Starts a new BalanceObserver whenever the fragment reaches STARTED and cancels it on stop;
 * launch suspends until the lifecycle is destroyed.
 */
package app.livestreams.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment

class BalanceStartedLauncher(
    private val fragment: LiveStreamsFragment
) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BalanceObserver(fragment).observe()
        }
    }
}
