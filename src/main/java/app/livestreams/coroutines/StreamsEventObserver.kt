/*
 * Collects giftsRepository.events with a MediaSource built for the fragment as the per-event
 * action; collectLatest cancels unfinished handling of an older event.
 */
package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.flow.collectLatest

class StreamsEventObserver(
    private val fragment: LiveStreamsFragment
) {
    suspend fun observe() {
        fragment.viewModelLiveconfig.giftsRepository.events.collectLatest(
            MediaSource(fragment)
        )
    }
}
