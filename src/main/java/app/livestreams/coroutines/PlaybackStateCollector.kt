/*
 * Collects the view model's gifts flow with collectLatest and passes each status to the fragment's
 * feed handler, cancelling a still-running call when a newer status arrives.
 */
package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PlaybackStateCollector(private val fragment: LiveStreamsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.giftsFlow.collectLatest { status ->
            fragment.liveStreamFeedHandler(status)
        }
    }
}
