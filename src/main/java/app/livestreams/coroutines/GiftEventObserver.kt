/*
 * Hands each playerErrorFlow value to a new GiftSendResultHandler; collectLatest cancels
 * unfinished handling when a newer value arrives.
 */
package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.flow.collectLatest

class GiftEventObserver(
    private val fragment: LiveStreamsFragment
) {
    suspend fun observe() {
        fragment.viewModelLiveconfig.playerErrorFlow.collectLatest { result ->
            GiftSendResultHandler(fragment).handle(result)
        }
    }
}
