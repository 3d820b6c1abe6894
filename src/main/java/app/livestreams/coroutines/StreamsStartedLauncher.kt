/*
 * Starts a new StreamsStateObserver each time the fragment reaches STARTED and cancels it when the
 * fragment stops; launch suspends until the lifecycle is destroyed.
 */
package app.livestreams.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment

class StreamsStartedLauncher(
    private val fragment: LiveStreamsFragment
) {
    suspend fun launch() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StreamsStateObserver(fragment).observe()
        }
    }
}
