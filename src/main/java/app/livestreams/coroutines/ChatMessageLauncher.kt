/*
 * Collects the chat view model's viewer flow while the fragment is at least STARTED and passes
 * each state to the view holder's lucky box callback, restarting collection whenever the fragment
 * starts again.
 */
package app.livestreams.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.livestream.ui.LiveStreamViewHolder
import com.app.ellatro.features.live.streams.presentation.fragments.LiveStreamsFragment
import kotlinx.coroutines.CoroutineScope

class ChatMessageLauncher(
    private val fragment: LiveStreamsFragment,
    private val viewHolder: LiveStreamViewHolder,
    continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the fragment's lifecycle is destroyed, because repeatOnLifecycle only returns
     * then.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.chatViewModel.viewerFlow.flow.collect { state ->
                viewHolder.onLuckyBoxInfoReceived(state)
            }
        }
    }
}
