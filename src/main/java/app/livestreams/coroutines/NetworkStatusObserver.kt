/*
 * Hands each Boolean from networkStatusTracker.networkStatus to a
 * BottomContainerVisibilityCollector; collectLatest cancels work left from the previous status
 * when a new one arrives.
 */
package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.flow.collectLatest

class NetworkStatusObserver(
    private val fragment: LiveStreamsFragment
) {
    suspend fun observe() {
        fragment.networkStatusTracker.networkStatus.collectLatest(
            BottomContainerVisibilityCollector(fragment, null) as suspend (Boolean) -> Unit
        )
    }
}
