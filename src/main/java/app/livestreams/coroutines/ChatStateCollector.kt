/*
 * Collects the chat view model's sticker state with collectLatest, passing each status to a
 * RequestStatusHandler; a newer status cancels handling of the previous one if it is still
 * suspended.
 */
package app.livestreams.coroutines

import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChatStateCollector(private val fragment: LiveStreamsFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.stickerState.collectLatest(
            RequestStatusHandler(fragment, null) as suspend (app.request.RequestStatus) -> Unit
        )
    }
}
